/*
 * Gson model holding one string id under the JSON key id.
 */
package pro.obnedor.feature_push_notification.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GetIdDto(
    @b_2("id")
    val id: String
)
