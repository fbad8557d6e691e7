package app.stats

import pro.obnedor.checker_node.data.retrofit.my_stats.DataPointsResponse

/** The node-launches chart of the stats screen: the period it covers and its points (date, checks). */
data class StatsChart(
    val period: Int,
    val dataPoints: List<DataPointsResponse>,
)
