/*
 * Gson model of a shortcut banner; note that the url property reads the JSON key link.
 */
package pro.obnedor.remote_toggle.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ShortcutBannerDto(
    @field:b_2("image") val image: ShortcutBannerImageDto?,
    @field:b_2("route") val route: String?,
    @field:b_2("link") val url: String?,
)
