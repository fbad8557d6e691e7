package app.events

/**
 * As a data class, equality depends only on social.
 */
data class ShareTaskConfirmPlatform(
    val social: String,
) : AbstractEvent() {
}
