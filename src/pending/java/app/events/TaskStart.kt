package app.events

/**
 * As a data class, equality depends only on name.
 */
data class TaskStart(val name: String) : AbstractEvent()
