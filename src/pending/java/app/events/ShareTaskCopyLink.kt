package app.events

/**
 * As a data class, equality depends only on social.
 */
data class ShareTaskCopyLink(
    val social: String,
) : AbstractEvent() {
}
