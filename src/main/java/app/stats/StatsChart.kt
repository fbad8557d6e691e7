package app.stats

/**
 * The node-launches chart of the stats screen: the period it covers and its points, one launch
 * count per day (the first commit's chart reads them as points, app.chart.NodeLaunchesChartKt and
 * LineChartDrawer).
 */
data class StatsChart(
    val period: Int,
    @JvmField val points: List<LaunchEntry>,
)

/** One point of the chart: the day (epoch seconds) and the node's launches on it. */
data class LaunchEntry(@JvmField val timestamp: Long, @JvmField val count: Int)
