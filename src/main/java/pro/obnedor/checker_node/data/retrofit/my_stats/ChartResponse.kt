/*
 * Holds one chart from the JSON: an integer period and its list of dated check counts.
 */
package pro.obnedor.checker_node.data.retrofit.my_stats

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ChartResponse(
    @b_2("period")
    val period: Int,
    @b_2("data_points")
    val dataPoints: List<DataPointsResponse>
)
