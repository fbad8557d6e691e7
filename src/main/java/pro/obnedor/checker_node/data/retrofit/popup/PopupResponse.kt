/*
 * Holds one popup decoded by Gson, mapping snake_case JSON keys onto camelCase properties.
 */
package pro.obnedor.checker_node.data.retrofit.popup

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Image URLs, tags and the three button fields are nullable, so callers must handle popups with no
 * image or button.
 */
@Keep
data class PopupResponse(
    @field:b_2("id") val popupId: Long,
    @field:b_2("title") val title: String,
    @field:b_2("description") val description: String,
    @field:b_2("image_url_light") val imageUrlLight: String?,
    @field:b_2("image_url_dark") val imageUrlDark: String?,
    @field:b_2("image_url") val imageUrl: String?,
    @field:b_2("tags") val tags: List<String>?,
    @field:b_2("button_text") val buttonText: String?,
    @field:b_2("button_url") val buttonUrl: String?,
    @field:b_2("button_route") val buttonRoute: String?,
    @field:b_2("priority") val priority: Int
)
