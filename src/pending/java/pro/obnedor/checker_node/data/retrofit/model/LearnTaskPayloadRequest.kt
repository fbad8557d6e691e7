package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import payload.JsonPayload
import json.JsonFieldName

/**
 * Carries only the link and shares the JsonPayload type with LearnTaskPayloadResponse.
 */
@Keep
data class LearnTaskPayloadRequest(
    @JsonFieldName("link")
    val link: String
) : JsonPayload
