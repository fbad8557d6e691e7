/*
 * Gson model that nests an authData object of signature, data and address strings beside a
 * subscriptionList array whose entries each pair a topicName with an id.
 */
package pro.obnedor.feature_push_notification.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PushRequestDto(
    @b_2("authData")
    val authData: AuthDataDto,
    @b_2("subscriptionList")
    val subscriptionList: List<SubscriptionDataDto>
) {
    @Keep
    data class AuthDataDto(
        @b_2("signature")
        val signature: String,
        @b_2("data")
        val data: String,
        @b_2("address")
        val address: String
    )

    @Keep
    data class SubscriptionDataDto(
        @b_2("topicName")
        val topicName: String,
        @b_2("id")
        val id: String
    )

}
