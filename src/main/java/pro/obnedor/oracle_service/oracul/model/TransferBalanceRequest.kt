/*
 * Transfer request body: source and destination addresses, the amount as a string rather than a
 * number, a timestamp and a signature, under snake_case keys.
 */
package pro.obnedor.oracle_service.oracul.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class TransferBalanceRequest(
    @field:JsonFieldName("from_address")
    val fromAddress: String,
    @field:JsonFieldName("to_address")
    val toAddress: String,
    @field:JsonFieldName("amount")
    val amount: String,
    @field:JsonFieldName("timestamp")
    val timestamp: Long,
    @field:JsonFieldName("signature")
    val signature: String,
)
