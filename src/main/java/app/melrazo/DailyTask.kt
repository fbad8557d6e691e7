/*
 * Holds one task's progress against its required target, plus a claimed flag.
 */
package app.melrazo

data class DailyTask(
    val name: String,
    val progress: Long,
    val requiredProgress : Long,
    val claimed: Boolean
)
