package app.events

/**
 * As a data class, equality depends on the equals of capacity.
 */
data class Uploaded(
    val capacity: ReserveNodeTask,
) : AbstractEvent() {
}
