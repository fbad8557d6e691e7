/*
 * Holds one past withdrawal decoded by Gson; status stays a raw string and createdAt a raw Long,
 * since this type does no parsing itself.
 */
package pro.obnedor.checker_node.data.retrofit.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class WithdrawalRecord(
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
    @JsonFieldName("status")
    val status: String,
    @JsonFieldName("amount")
    val amount: Long,
    @JsonFieldName("created_at")
    val createdAt: Long,
    @JsonFieldName("divisor")
    val divisor: Long,
)
