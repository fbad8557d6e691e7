/*
 * Holds one streak milestone that Gson reads from JSON, mapping snake_case keys such as image_url
 * to camelCase properties; only imageUrl may be null.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class StreakMilestoneResponse(
    @field:b_2("day") val day: Int,
    @field:b_2("type") val type: String,
    @field:b_2("amount") val amount: Int,
    @field:b_2("text") val text: String,
    @field:b_2("image_url") val imageUrl: String?,
    @field:b_2("status") val status: String,
)
