/*
 * Gson model of one report from the API. Every field is non-null in Kotlin, but Gson fills fields
 * by reflection and can leave them null when a key is missing.
 */
package pro.obnedor.feature_feedback.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ReportResponseDto(
    @JsonFieldName("id") val id: String,
    @JsonFieldName("num") val num: Long,
    @JsonFieldName("title") val title: String,
    @JsonFieldName("sender") val sender: String,
    @JsonFieldName("app") val app: String,
    @JsonFieldName("type") val type: String,
    @JsonFieldName("status") val status: String,
    @JsonFieldName("body") val body: String,
    @JsonFieldName("created_at") val created_at: String,
)
