package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import serialization.JsonFieldName

/**
 * Same task_name key as BodyTaskRequest, but with no payload field.
 */
@Keep
data class ClaimDailyTaskRequest(
    @JsonFieldName("task_name")
    val taskName: String,
)
