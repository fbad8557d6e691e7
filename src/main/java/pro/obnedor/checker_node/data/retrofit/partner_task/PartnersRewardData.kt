/*
 * Describes one reward as decoded from JSON, with its id, text, two image URLs and an activated
 * flag.
 */
package pro.obnedor.checker_node.data.retrofit.partner_task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The flag is read from the JSON key activated, and both URLs are kept as plain strings.
 */
@Keep
data class PartnersRewardData(
    @JsonFieldName("id")
    val id: Long,
    @JsonFieldName("title")
    val title: String,
    @JsonFieldName("description")
    val description: String,
    @JsonFieldName("logo_url")
    val logoUrl: String,
    @JsonFieldName("icon_url")
    val iconUrl: String,
    @JsonFieldName("activated")
    val activated: Boolean
)
