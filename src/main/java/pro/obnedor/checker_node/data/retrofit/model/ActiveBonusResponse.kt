/*
 * Holds an active bonus decoded from JSON: a code, a description, separate image URLs for light
 * and dark themes, and a remaining time.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ActiveBonusResponse(
    @JsonFieldName("code")
    val code: String,
    @JsonFieldName("light_image_url")
    val light_image_url: String,
    @JsonFieldName("dark_image_url")
    val dark_image_url: String,
    @JsonFieldName("description")
    val description: String,
    @JsonFieldName("remaining_time")
    val remaining_time: Long
)
