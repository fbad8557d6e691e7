package pro.obnedor.checker_node.ui.tasks.elements.share

/**
 * Answer-confirmation event carrying the share task it applies to.
 */
data class OnConfirmAnswer(val task: ShareTaskData) : ShareEvent
