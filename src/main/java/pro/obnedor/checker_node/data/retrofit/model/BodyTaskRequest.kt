/*
 * Request body naming a task, with an optional JsonPayload.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import payload.JsonPayload
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Callers may omit payload; it defaults to null.
 */
@Keep
data class BodyTaskRequest(
    @JsonFieldName("task_name")
    val taskName: String,
    @JsonFieldName("payload")
    val payload: JsonPayload? = null
)
