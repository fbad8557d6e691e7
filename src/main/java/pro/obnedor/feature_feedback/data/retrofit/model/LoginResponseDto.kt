/*
 * Gson body of the login response, holding only the token.
 */
package pro.obnedor.feature_feedback.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class LoginResponseDto(
    @JsonFieldName("token") val token: String
)
