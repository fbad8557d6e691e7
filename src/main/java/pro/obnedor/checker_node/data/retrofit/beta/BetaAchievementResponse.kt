/*
 * Gson model for one achievement object, with JSON keys mapped through SerializedName and @Keep
 * retaining the class. Only unlockedDescription and the tag and button fields are nullable.
 */
package pro.obnedor.checker_node.data.retrofit.beta

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BetaAchievementResponse(
    @field:b_2("id") val id: Long,
    @field:b_2("light_image_url") val lightImageUrl: String,
    @field:b_2("dark_image_url") val darkImageUrl: String,
    @field:b_2("title") val title: String,
    @field:b_2("description") val description: String,
    @field:b_2("unlocked_description") val unlockedDescription: String?,
    @field:b_2("unlocked") val unlocked: Boolean,
    @field:b_2("tags") val tags: List<String>? = null,
    @field:b_2("button_text") val buttonText: String? = null,
    @field:b_2("button_route") val buttonRoute: String? = null,
    @field:b_2("button_url") val buttonUrl: String? = null,
)
