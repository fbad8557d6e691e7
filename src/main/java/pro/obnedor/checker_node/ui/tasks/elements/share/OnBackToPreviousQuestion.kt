package pro.obnedor.checker_node.ui.tasks.elements.share

/**
 * Back-to-previous-question event carrying the share task it applies to.
 */
data class OnBackToPreviousQuestion(val task: ShareTaskData): ShareEvent
