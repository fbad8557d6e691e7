/*
 * Gson model of a balance reply: balance and divider, plus seconds remaining and a first-upload
 * flag defaulting to 0 and false.
 */
package pro.obnedor.oracle_service.oracul.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class PaymentBalanceResponse(
    @field:JsonFieldName("tby_balance")
    val tbyBalance: Long,
    @field:JsonFieldName("tby_divider")
    val tbyDivider: Long,
    @field:JsonFieldName("seconds_remaining")
    val secondsRemaining: Long = 0,
    @field:JsonFieldName("needs_first_upload")
    val needsFirstUpload: Boolean = false,
)
