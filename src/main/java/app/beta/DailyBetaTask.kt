/*
 * A task with a reward, a status and a timeEnd deadline; progress, route, destination and label
 * may be null.
 */
package app.beta

data class DailyBetaTask(
    override val id: Int,
    val description: String,
    val rewardSum: Int,
    val status: TaskStatus2,
    val progress: Int?,
    val timeEnd: Long,
    val route: TaskRoute?,
    val destination: String?,
    val label: String?
) : MakeTweetTask()
