package pro.obnedor.checker_node.ui.tasks.elements.share

/**
 * Submit-without-link event carrying only the share task, no link string.
 */
data class OnSubmitWithoutLink(val task: ShareTaskData) : ShareEvent
