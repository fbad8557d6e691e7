/*
 * Gson login request body pairing a message with its signed hash; timezone defaults to null.
 */
package pro.obnedor.data.bearer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginRequestDto(
    @SerializedName("message")
    val message: String,
    @SerializedName("signed_hash")
    val signedHash: String,
    @SerializedName("timezone")
    val timezone: String? = null,
)
