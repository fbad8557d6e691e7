/*
 * Holds one custom task: its status, text, optional button targets and reward.
 */
package app.tasks3

data class CustomTask(
    val id: Int,
    val type: String,
    val completed: Boolean,
    val title: String,
    val description: String,
    val buttonRoute: String?,
    val buttonUrl: String?,
    val reward: CustomTaskReward,
)
