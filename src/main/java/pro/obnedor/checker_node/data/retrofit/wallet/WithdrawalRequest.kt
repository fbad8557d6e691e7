/*
 * Withdrawal request body; Gson sends the balanceId property under the JSON key token_id.
 */
package pro.obnedor.checker_node.data.retrofit.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class WithdrawalRequest(
    @JsonFieldName("token_id")
    val balanceId: Long,
    @JsonFieldName("twitter")
    val twitter: String,
)
