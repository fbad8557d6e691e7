/*
 * Carries one task event code plus an optional payload map, which defaults to null so a bare code
 * can be sent.
 */
package pro.obnedor.checker_node.data.retrofit.beta

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class TaskEventRequest(
    @JsonFieldName("event_code") val eventCode: String,
    @JsonFieldName("payload") val payload: Map<String, Any>? = null,
)
