/*
 * Request body that names the shop item to buy by its code.
 */
package pro.obnedor.checker_node.data.retrofit.beta

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ShopBuyRequest(
    @field:JsonFieldName("code")
    val code: String
)
