/*
 * Gson model of three rates, dai_per_de, dai_per_tby and de_per_tby, each read from the JSON key
 * of the same name.
 */
package pro.obnedor.feature_store_to_earn.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class Ratio(
    @JsonFieldName("dai_per_de")
    val dai_per_de: Double,
    @JsonFieldName("dai_per_tby")
    val dai_per_tby: Double,
    @JsonFieldName("de_per_tby")
    val de_per_tby: Double
)
