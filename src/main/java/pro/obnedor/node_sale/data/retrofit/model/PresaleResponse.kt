/*
 * Gson fills this type from a JSON object, mapping its snake_case keys to camelCase properties
 * through the aliased SerializedName annotation. Prices and the left-by-price amount arrive as
 * Int; the ms-prefixed durations and the reward, coefficient and unlock-speed values arrive as
 * Long.
 */
package pro.obnedor.node_sale.data.retrofit.model

import com.google.gson.annotations.SerializedName as b_2

import androidx.annotation.Keep

@Keep
data class PresaleResponse(
    @b_2("left_by_price")
    val leftByPrice: Int,
    @b_2("current_price")
    val currentPrice: Int,
    @b_2("next_price")
    val nextPrice: Int,
    @b_2("ms_until_presale_end")
    val msUntilPresaleEnd: Long,
    @b_2("ms_until_node_sale_start")
    val msUntilSaleStart: Long,
    @b_2("ms_until_node_sale_end")
    val msUntilSaleEnd: Long,
    @b_2("cashback")
    val cashback: List<PresaleStatusCashbackResponse>,
    @b_2("potential_reward")
    val potentialReward: Long,
    @b_2("calc_coefficient")
    val calcCoefficient: Long,
    @b_2("tokens_unlock_speed")
    val tokensUnlockSpeed: Long,
)
