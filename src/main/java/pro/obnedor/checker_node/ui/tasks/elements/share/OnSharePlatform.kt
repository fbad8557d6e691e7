package pro.obnedor.checker_node.ui.tasks.elements.share

/**
 * Share-platform event carrying the share task it applies to.
 */
data class OnSharePlatform(val task: ShareTaskData) : ShareEvent
