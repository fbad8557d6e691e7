/*
 * Request body that names the daily task to claim under the task_name key.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ClaimDailyTaskRequest(
    @JsonFieldName("task_name")
    val taskName: String,
)
