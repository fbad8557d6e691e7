package app.notifications

data class NotificationsData(
    val activityEnabled: Boolean,
    val activity: List<NotificationsByDate>,
    val announcement: List<NotificationsByDate>,
    val activityBadge: Boolean,
    val announcementBadge: Boolean,
)
