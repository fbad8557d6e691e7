/*
 * Gson-mapped shop entry with a code, light and dark image URLs, an Int price, a title, a
 * description and tags.
 */
package pro.obnedor.checker_node.data.retrofit.beta

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ShopItemData(
    @field:JsonFieldName("code")
    val code: String,
    @field:JsonFieldName("light_image_url")
    val lightImageUrl: String,
    @field:JsonFieldName("dark_image_url")
    val darkImageUrl: String,
    @field:JsonFieldName("price")
    val price: Int,
    @field:JsonFieldName("title")
    val title: String,
    @field:JsonFieldName("description")
    val description: String,
    @field:JsonFieldName("tags")
    val tags: List<String>
)
