/*
 * Gson body of the nonce response, with the nonce read as Long.
 */
package pro.obnedor.feature_feedback.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class NonceResponseDto(
    @JsonFieldName("nonce") val nonce: Long
)
