/*
 * Immutable snapshot of an earned total, launch count, check times, region and chart.
 */
package app.stats

data class MyStatsData(
    val totalEarned: Long,
    val nodeLaunches: Int,
    val firstCheckAt: Long,
    val lastCheckAt: Long,
    val region: String,
    val chart: StatsChart
)
