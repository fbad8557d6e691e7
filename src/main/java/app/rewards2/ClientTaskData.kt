package app.rewards2

/**
 * Container for clients with tasks
 * @property clients clients with their tasks
 */
data class ClientTaskData(
    val gpStartAt: Long,
    val clients: List<*>,
)
