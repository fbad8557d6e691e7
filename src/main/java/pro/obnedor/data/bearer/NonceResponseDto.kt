/*
 * Gson model for a nonce response: a numeric nonce and the Date it expires at.
 */
package pro.obnedor.data.bearer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class NonceResponseDto(
    @SerializedName("nonce")
    val nonce: Long,
    @SerializedName("expires_at")
    val expires_at: Date
)
