/*
 * Immutable weekly task record, with value equality and copy from being a data class.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

data class WeeklyTaskData(
    val name: String,
    val rewardText: String,
    val reward: Long,
    val status: TaskStatus2,
    val reject: Boolean,
    val untilMs: Long,
)
