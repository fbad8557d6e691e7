/*
 * Tracks one daily task's progress against its required amount and whether it was claimed.
 */
package app.tasks3

data class DailyTask(
    val name: String,
    val progress: Long,
    val requiredProgress: Long,
    val claimed: Boolean,
)
