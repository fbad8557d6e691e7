package analytics

/**
 * The analytic of the node stats' OnAnalyticEvent (absent in the first commit; R8 kept its one
 * instance): the node map opened from the stats, which the stats screen reports as WnOpenMap.
 */
object AnalyticMarker
