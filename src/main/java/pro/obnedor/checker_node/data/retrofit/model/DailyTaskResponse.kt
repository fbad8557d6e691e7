/*
 * One daily task's counters: progress measured against required_progress, for example 3 of 5, plus
 * a claimed flag.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DailyTaskResponse(
    @b_2("name") val name: String,
    @b_2("progress") val progress: Long,
    @b_2("required_progress") val required_progress: Long,
    @b_2("claimed") val claimed: Boolean,
)
