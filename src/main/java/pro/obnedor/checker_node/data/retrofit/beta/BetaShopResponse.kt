/*
 * Shop payload: balance, an optional enabled flag, and the list of item entries.
 */
package pro.obnedor.checker_node.data.retrofit.beta

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BetaShopResponse(
    @field:b_2("balance") val balance: Int,
    @field:b_2("enabled") val enabled: Boolean? = null,
    @field:b_2("items") val items: List<ShopItemData>,
)
