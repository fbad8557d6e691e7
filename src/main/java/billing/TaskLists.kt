/*
 * Adapts CheckerTasks for the task hub. It exposes the shared state directly plus a daily-task
 * flow derived from it. Loading and claiming are delegated, so both update that one shared state
 * and therefore both flows.
 */
package billing

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import pro.obnedor.checker_node.data.retrofit.model.DailyTasksResponse
import pro.obnedor.checker_node.data.retrofit.model.TaskStatus

/** The task hub's view of the node's task lists: all lists and the daily tasks, loaded together. */
class TaskLists(private val checkerTasks: CheckerTasks) {
    val tasks: StateFlow<TaskStatus?> get() = checkerTasks.state

    /**
     * Started eagerly in CheckerTasks' scope, so it follows state even with no collector. A null
     * task status maps to null daily tasks.
     */
    val dailyTasks: StateFlow<DailyTasksResponse?> =
        checkerTasks.state.map { it?.dailyTasks }.stateIn(checkerTasks.scope, SharingStarted.Eagerly, null)

    /** Loads the lists in the background. */
    fun load() = checkerTasks.refresh()

    /** Claims the daily task [name]; the lists become the answer's. */
    suspend fun claimDailyTask(name: String) = checkerTasks.claimDailyTask(name)
}
