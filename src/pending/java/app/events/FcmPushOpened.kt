package app.events

/**
 * As a data class, equality depends only on notificationId.
 */
data class FcmPushOpened(
    val notificationId: String,
) : AbstractEvent() {
}
