/*
 * Gson model of four string fields, id, topicName, title and message, each under its same-named
 * JSON key.
 */
package pro.obnedor.feature_push_notification.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PushDto(
    @b_2("id")
    val id: String,
    @b_2("topicName")
    val topicName: String,
    @b_2("title")
    val title: String,
    @b_2("message")
    val message: String
)
