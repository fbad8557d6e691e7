/*
 * Holds one wallet token balance decoded by Gson, each property bound to a snake_case JSON key;
 * amount and minimum arrive as whole Long values alongside a divisor.
 */
package pro.obnedor.checker_node.data.retrofit.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class BalanceResponse(
    @JsonFieldName("id")
    val id: Long,
    @JsonFieldName("token_symbol")
    val tokenSymbol: String,
    @JsonFieldName("token_image_url")
    val tokenImageUrl: String,
    @JsonFieldName("network")
    val network: String,
    @JsonFieldName("network_image_url")
    val networkImageUrl: String,
    @JsonFieldName("amount")
    val amount: Long,
    @JsonFieldName("min_amount_for_withdraw")
    val minAmountForWithdraw: Long,
    @JsonFieldName("divisor")
    val divisor: Long,
)
