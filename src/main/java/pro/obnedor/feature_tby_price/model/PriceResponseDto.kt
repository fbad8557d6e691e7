/*
 * Gson model for the price response: a currency, a default map of string keys to TBY rates, and
 * optional per-platform rate maps that callers use ahead of the default.
 */
package pro.obnedor.feature_tby_price.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PriceResponseDto(
    @b_2("currency")
    val currency: String,
    @b_2("fiatToTBY")
    val fiatToTBY: Map<String, Double>,
    @b_2("platforms")
    val platforms: PlatformsDto? = null
) {
    /**
     * Each platform map may be null on its own, so callers fall back per field.
     */
    @Keep
    data class PlatformsDto(
        @b_2("crypto")
        val crypto: Map<String, Double>? = null,
        @b_2("direct")
        val direct: Map<String, Double>? = null,
        @b_2("ios")
        val ios: Map<String, Double>? = null,
    )
}
