/*
 * Holds one answer option decoded from JSON: a key and its text, plus next and topic values that
 * may be absent.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class AnswerResponse(
    @JsonFieldName("key")
    val key: String,
    @JsonFieldName("text")
    val text: String,
    @JsonFieldName("next")
    val next: String?,
    @JsonFieldName("topic")
    val topic: Int?
)
