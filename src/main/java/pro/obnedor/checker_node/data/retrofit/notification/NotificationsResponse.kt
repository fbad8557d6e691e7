/*
 * Wraps the notification list together with the settings block; either one is null if absent.
 */
package pro.obnedor.checker_node.data.retrofit.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class NotificationsResponse(
    @b_2("notifications")
    val notifications: List<NotificationResponse>?,
    @b_2("settings")
    val settings: Setting?
)
