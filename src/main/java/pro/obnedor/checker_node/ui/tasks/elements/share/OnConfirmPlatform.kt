package pro.obnedor.checker_node.ui.tasks.elements.share

/**
 * Platform-confirmation event carrying the share task it applies to.
 */
data class OnConfirmPlatform(val task: ShareTaskData) : ShareEvent
