/*
 * Promo request body; code lacks an annotation, so Gson serializes it under its field name.
 */
package pro.obnedor.oracle_service.oracul.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class PromoActivateRequest(
    val code: String,
    @field:JsonFieldName("eth_address")
    val ethAddress: String,
)
