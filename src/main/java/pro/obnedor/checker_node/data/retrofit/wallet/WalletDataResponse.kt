/*
 * One wallet response body, nesting lists of BalanceResponse and WithdrawalRecord entries that
 * Gson decodes together.
 */
package pro.obnedor.checker_node.data.retrofit.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class WalletDataResponse(
    @JsonFieldName("balances")
    val balances: List<BalanceResponse>,
    @JsonFieldName("withdrawal_records")
    val withdrawalRecords: List<WithdrawalRecord>,
)
