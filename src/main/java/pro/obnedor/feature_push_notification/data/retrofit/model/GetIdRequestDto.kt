/*
 * Gson model carrying token, platform and language strings under same-named JSON keys.
 */
package pro.obnedor.feature_push_notification.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GetIdRequestDto(
    @b_2("token")
    val token: String,
    @b_2("platform")
    val platform: String,
    @b_2("language")
    val language: String
)
