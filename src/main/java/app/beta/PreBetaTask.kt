/*
 * A task of the preTasks list, whose id overrides MakeTweetTask's; progress, route and destination
 * may be null.
 */
package app.beta

data class PreBetaTask(
    override val id: Int,
    val description: String,
    val rewardSum: Int,
    val status: TaskStatus2,
    val progress: Int?,
    val route: TaskRoute?,
    val destination: String?
) : MakeTweetTask()
