/*
 * Response payload with a status string and a Long "left" value, also typed as JsonPayload.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import payload.JsonPayload
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class MakeTweetTaskPayloadResponse(
    @JsonFieldName("status")
    val status: String,
    @JsonFieldName("left")
    val left: Long,
): JsonPayload
