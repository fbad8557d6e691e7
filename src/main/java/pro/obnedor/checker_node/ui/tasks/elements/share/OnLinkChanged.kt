package pro.obnedor.checker_node.ui.tasks.elements.share

/**
 * Link-changed event carrying only the new link string, with no task attached.
 */
data class OnLinkChanged(val link: String) : ShareEvent
