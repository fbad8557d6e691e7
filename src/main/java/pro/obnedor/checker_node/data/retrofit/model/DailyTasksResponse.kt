/*
 * Carries the daily task list and next_update, which Gson turns into a java.util.Date using its
 * configured date handling.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DailyTasksResponse(
    @b_2("next_update") val next_update: Date,
    @b_2("tasks") val tasks: List<DailyTaskResponse>,
)
