package app.events

/**
 * As a data class, equality depends only on social.
 */
data class ShareTaskClaim(
    val social: String,
) : AbstractEvent() {
}
