/*
 * One chart point, pairing a Long date with an Int check count, both read by Gson.
 */
package pro.obnedor.checker_node.data.retrofit.my_stats

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DataPointsResponse(
    @b_2("date")
    val date: Long,
    @b_2("checks")
    val checks: Int,
)
