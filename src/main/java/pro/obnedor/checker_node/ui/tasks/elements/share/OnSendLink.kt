package pro.obnedor.checker_node.ui.tasks.elements.share

/**
 * Send-link event carrying both the link string and its share task.
 */
data class OnSendLink(val link: String, val task: ShareTaskData) : ShareEvent
