/*
 * Groups the current stage with pre, daily and permanent task lists.
 */
package app.beta

data class BetaTasksData(
    val currentStage: Int,
    val preTasks: List<PreBetaTask>,
    val dailyTasks: List<DailyBetaTask>,
    val permanentTasks: List<PermanentBetaTask>
)
