/*
 * Gson model of one transfer record; every property reads the snake_case key named in its
 * annotation and is null when absent.
 */
package pro.obnedor.oracle_service.oracul.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class TransferData(
    @field:b_2("id") val id: String?,
    @field:b_2("from_address") val fromAddress: String?,
    @field:b_2("to_address") val toAddress: String?,
    @field:b_2("amount") val amount: String?,
    @field:b_2("signed_at") val signedAt: Long?,
    @field:b_2("created_at") val createdAt: String?,
)
