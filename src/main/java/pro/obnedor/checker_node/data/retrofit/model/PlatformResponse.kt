/*
 * Gson model for a platform entry: id, social name, dark and light image strings, share target and
 * two flags.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class PlatformResponse(
    @JsonFieldName("id")
    val id: Long,
    @JsonFieldName("social")
    val social: String,
    @JsonFieldName("image_dark")
    val imageDark: String,
    @JsonFieldName("image_light")
    val imageLight: String,
    @JsonFieldName("share_target")
    val shareTarget: String,
    @JsonFieldName("is_link_required")
    val isLinkRequired: Boolean,
    @JsonFieldName("allow_share")
    val allowShare: Boolean
)
