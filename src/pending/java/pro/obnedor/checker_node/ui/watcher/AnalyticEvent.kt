package pro.obnedor.checker_node.ui.watcher

import analytics.Analytic

/** Send an analytics event. */
data class OnAnalyticEvent(
    val analytic: Analytic,
) : WatcherEvent
