package pro.obnedor.checker_node.ui.watcher

/** Open a link in the browser. */
data class OnOpenLink(
    val link: String,
) : WatcherEvent
