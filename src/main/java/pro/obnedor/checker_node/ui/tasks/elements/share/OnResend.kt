package pro.obnedor.checker_node.ui.tasks.elements.share

/**
 * Resend event carrying the share task it applies to.
 */
data class OnResend(val task: ShareTaskData) : ShareEvent
