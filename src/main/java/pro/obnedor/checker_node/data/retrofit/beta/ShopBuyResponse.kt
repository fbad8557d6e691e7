/*
 * Reply to a shop purchase, giving the new balance and a list of achievements that may be null.
 */
package pro.obnedor.checker_node.data.retrofit.beta

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ShopBuyResponse(
    @field:JsonFieldName("new_balance")
    val newBalance: Int,
    @field:JsonFieldName("achievements")
    val achievements: List<BetaAchievementResponse>?
)
