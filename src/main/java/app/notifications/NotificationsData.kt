/*
 * Holds date-grouped activity and announcement lists plus badge flags; the getter rebuilds its
 * merged list on every read, keeping activity items first when sentAt ties.
 */
package app.notifications

data class NotificationsData(
    val activityEnabled: Boolean,
    val activity: List<NotificationsByDate>,
    val announcement: List<NotificationsByDate>,
    val activityBadge: Boolean,
    val announcementBadge: Boolean,
) {
    /** Every notification of both lists, newest first. */
    val notifications: List<NotificationItem>
        get() = (activity + announcement).flatMap { it.notifications }.sortedByDescending { it.sentAt }
}
