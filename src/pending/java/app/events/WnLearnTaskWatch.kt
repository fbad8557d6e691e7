package app.events

/**
 * As a data class, equality depends only on url.
 */
data class WnLearnTaskWatch(
    val url: String,
) : AbstractEvent() {
}
