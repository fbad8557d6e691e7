/*
 * Gson maps the JSON "total" field onto this Double, and @Keep preserves the class under
 * shrinking.
 */
package pro.obnedor.remote_toggle.retofit.restore_purchase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class RestorePurchaseDto(
    @JsonFieldName("total")
    val total: Double = 0.0
)
