/*
 * Gson model for a login response carrying only the issued token.
 */
package pro.obnedor.data.bearer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginResponseDto(
    @SerializedName("token")
    val token: String,
)
