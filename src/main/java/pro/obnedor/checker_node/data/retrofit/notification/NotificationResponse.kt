/*
 * Gson model of one notification. Every property is nullable, so any key that is absent from the
 * JSON leaves that property null without needing a default.
 */
package pro.obnedor.checker_node.data.retrofit.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep preserves these field names, which Gson matches reflectively when the build shrinks code.
 */
@Keep
data class NotificationResponse(
    @b_2("content_type")
    val contentType: String?,
    @b_2("description")
    val description: String?,
    @b_2("icon_dark")
    val iconDark: String?,
    @b_2("icon_light")
    val iconLight: String?,
    @b_2("id")
    val id: Long?,
    @b_2("image")
    val image: String?,
    @b_2("is_read")
    val isRead: Boolean?,
    @b_2("route")
    val route: String?,
    @b_2("send_at")
    val sendAt: Long?,
    @b_2("social_link")
    val socialLink: String?,
    @b_2("title")
    val title: String?,
    @b_2("type")
    val type: String?
)
