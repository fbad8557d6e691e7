package app.notifications

import java.time.Instant
import java.time.ZoneId
import pro.obnedor.checker_node.data.retrofit.notification.NotificationResponse

/** A notification as the list shows it; send_at is in seconds. */
fun NotificationResponse.toNotification() = NotificationItem(
    id = id ?: 0L,
    route = route,
    link = socialLink,
    iconWhiteURL = iconDark,
    iconBlackURL = iconLight,
    imageURL = image,
    title = title.orEmpty(),
    description = description.orEmpty(),
    isRead = isRead,
    sentAt = sendAt ?: 0L,
    isSmall = contentType == "small",
)

/** Notifications grouped by the local day they were sent, newest day first. */
fun List<NotificationItem>.groupByDate(): List<NotificationsByDate> =
    groupBy { Instant.ofEpochSecond(it.sentAt).atZone(ZoneId.systemDefault()).toLocalDate() }
        .map { (date, items) -> NotificationsByDate(date, items.sortedByDescending { it.sentAt }) }
        .sortedByDescending { it.date }
