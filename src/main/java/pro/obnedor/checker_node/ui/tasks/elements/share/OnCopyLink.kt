package pro.obnedor.checker_node.ui.tasks.elements.share

/**
 * Copy-link event carrying the share task it applies to.
 */
data class OnCopyLink(val task: ShareTaskData) : ShareEvent
