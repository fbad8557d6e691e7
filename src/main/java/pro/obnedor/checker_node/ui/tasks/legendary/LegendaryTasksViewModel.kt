/*
 * Builds the legendary tasks screen state by combining the session's task list and completed ids
 * with a locally held claiming id and error text. A refresh is launched at construction, and
 * uiState starts as InitState and is collected eagerly from then on. Each combined emission goes
 * through loadTasks, where an error takes priority over data and a missing task list emits
 * nothing.
 */
package pro.obnedor.checker_node.ui.tasks.legendary

import analytics.AnalyticsTracker as AnalyticService
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import billing.MelraZoService
import toast.ErrorToastPresenter

class LegendaryTasksViewModel(
    val context: Context,
    ioDispatcher: CoroutineDispatcher,
    val melraZoService: MelraZoService,
    val toastService: ErrorToastPresenter,
    val analyticService: AnalyticService,
) : ObservableStore() {

    // Id of the task whose reward is being claimed
    val loadingFlow = MutableStateFlow<Long?>(null)

    /**
     * Any non-null text switches uiState to ErrorState(false), whatever the task data holds.
     */
    val errorFlow = MutableStateFlow<String?>(null)

    val uiState: StateFlow<TaskState>

    init {
        // Runs alongside the combine set up below; refreshed data reaches the screen only through
        // the session flows, not through a return value.
        viewModelScope.launch {
            melraZoService.refreshEpicTasks()
        }
        val session = melraZoService.session
        // combine waits until all four flows have emitted once, then reruns loadTasks on any
        // change; filterNotNull drops the null returned while tasks are missing, so the previous
        // state stays on screen.
        uiState = combine(
            session.epicTasks,
            session.completedEpicTasks,
            loadingFlow,
            errorFlow
        ) { tasks, completedTasks, loading, errorText ->
            loadTasks(tasks, completedTasks, loading, errorText)
        }.filterNotNull()
            .flowOn(ioDispatcher + errorHandler)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = InitState
            )
    }

    /**
     * Runs on ioDispatcher because of the flowOn below, and returns null only when there is no
     * error and the task list is null.
     */
    private fun loadTasks(
        tasks: List<EpicTaskData>?,
        completedTasks: List<Long>?,
        loading: Long?,
        errorText: String?
    ): TaskState? {
        // Checked first, so an error hides the tasks even when they are already loaded.
        if (errorText != null) {
            return ErrorState(false)
        }
        if (tasks == null) {
            return null
        }
        // The top-level flag is true while any claim is pending, and only the matching task is
        // marked; for example, loading = 7 sets loading on the task with id 7 alone. A null
        // completedTasks marks nothing as completed.
        return LoadedState(loading != null, null,
            tasks.map { epicTaskData ->
                epicTaskData.copy(
                    completed = completedTasks?.contains(epicTaskData.id) == true,
                    loading = epicTaskData.id == loading
                )
            }
        )
    }
}
