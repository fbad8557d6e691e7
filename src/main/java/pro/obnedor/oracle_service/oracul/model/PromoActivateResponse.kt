/*
 * Promo activation reply: balance and divider, under the same JSON keys that
 * PaymentBalanceResponse uses.
 */
package pro.obnedor.oracle_service.oracul.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class PromoActivateResponse(
    @field:JsonFieldName("tby_balance")
    val tbyBalance: Long,
    @field:JsonFieldName("tby_divider")
    val tbyDivider: Long,
)
