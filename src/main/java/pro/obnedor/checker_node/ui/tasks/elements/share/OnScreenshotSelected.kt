package pro.obnedor.checker_node.ui.tasks.elements.share

/**
 * Screenshot-selected event carrying the picked image URI as a string.
 */
data class OnScreenshotSelected(val uri: String) : ShareEvent
