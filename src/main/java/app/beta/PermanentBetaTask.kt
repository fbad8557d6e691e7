/*
 * A task with the same fields as PreBetaTask, kept as a separate MakeTweetTask subtype.
 */
package app.beta

data class PermanentBetaTask(
    override val id: Int,
    val description: String,
    val rewardSum: Int,
    val status: TaskStatus2,
    val progress: Int?,
    val route: TaskRoute?,
    val destination: String?
) : MakeTweetTask()
