package app.events

/**
 * As a data class, equality depends only on social.
 */
data class ShareTaskAnswerConfirmed(
    val social: String,
) : AbstractEvent() {
}
