package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import payload.JsonPayload
import serialization.JsonFieldName

/**
 * Implements JsonPayload; serializes to one object whose only key is link.
 */
@Keep
data class MakeTweetTaskPayloadRequest(
    @JsonFieldName("link")
    val link: String,
): JsonPayload
