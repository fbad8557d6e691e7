/*
 * Gson login request body pairing a nonce with a message, address and signed hash; @Keep stops
 * shrinking from renaming the fields.
 */
package pro.obnedor.feature_feedback.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class LoginRequestDto(
    @JsonFieldName("nonce")
    val nonce: Long,
    @JsonFieldName("message")
    val message: String,
    @JsonFieldName("address")
    val address: String,
    @JsonFieldName("signed_hash")
    val signedHash: String
)
