/*
 * Holds an additional task decoded from JSON, with completed and pending flags, a reward, a name
 * and an optional JsonPayload.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import payload.JsonPayload
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class AdditionalTaskResponse(
    @JsonFieldName("completed")
    val completed: Boolean,
    @JsonFieldName("pending")
    val pending: Boolean,
    @JsonFieldName("reward")
    val reward: Long,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("payload")
    val payload: JsonPayload?
)
