/*
 * Request body that sends a single link as a JsonPayload.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import payload.JsonPayload
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class LearnTaskPayloadRequest(
    @JsonFieldName("link")
    val link: String
) : JsonPayload
