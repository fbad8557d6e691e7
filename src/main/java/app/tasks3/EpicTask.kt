/*
 * Holds one epic task's id, category, reward, completion form and its completed, claimable and
 * pending flags.
 */
package app.tasks3

data class EpicTask(
    val name: String,
    val completed: Boolean,
    val completionForm: String,
    val category: String,
    val claimable: Boolean,
    val id: Long,
    val reward: Long,
    val pending: Boolean,
)
