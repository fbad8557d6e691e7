/*
 * Gson model of the stats reply: earnings, launch count, first and last check times, region, and a
 * nested chart.
 */
package pro.obnedor.checker_node.data.retrofit.my_stats

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops code shrinking from renaming the fields Gson fills by reflection.
 */
@Keep
data class MyStatsResponse(
    @b_2("total_earned")
    val totalEarned: Long,
    @b_2("node_launches")
    val nodeLaunches: Int,
    @b_2("first_check_at")
    val firstCheckAt: Long,
    @b_2("last_check_at")
    val lastCheckAt: Long,
    @b_2("region")
    val region: String,
    @b_2("chart")
    val chart: ChartResponse
)
