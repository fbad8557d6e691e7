/*
 * Request body carrying one link string; implementing JsonPayload lets it go wherever that type is
 * accepted.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import payload.JsonPayload
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class MakeTweetTaskPayloadRequest(
    @JsonFieldName("link")
    val link: String,
): JsonPayload
