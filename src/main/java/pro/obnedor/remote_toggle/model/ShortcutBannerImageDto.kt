/*
 * Banner image URLs for light and dark themes, parsed by Gson; either may be null.
 */
package pro.obnedor.remote_toggle.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ShortcutBannerImageDto(
    @field:b_2("image_url_light") val imageUrlLight: String?,
    @field:b_2("image_url_dark") val imageUrlDark: String?,
)
