/*
 * Builds the tasks screen state by combining two task flows from the repository with three local
 * flows that other code writes: refreshing, selectedTask and pendingClaim. A change in any of the
 * five recomputes the state through TasksState.from. On creation it starts a task refresh in the
 * background, then loads the repository before wiring the flows.
 */
package pro.obnedor.checker_node.ui.tasks

import analytics.AnalyticsTracker as AnalyticService
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore as BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import billing.MelraZoService
import app.account.AppServices as CheckerNodeServiceImpl
import toast.ErrorToastPresenter as ToastService
import util.DelayedUpdateLooper

/**
 * melraZoService must be a CheckerNodeServiceImpl: init casts it and throws ClassCastException
 * for any other implementation.
 */
class TasksViewModel(
    defaultDispatcher: CoroutineDispatcher,
    val analyticService: AnalyticService,
    val melraZoService: MelraZoService,
    val toastService: ToastService,
) : BaseViewModel() {

    val pollState = DelayedUpdateLooper().apply { lastTime = -1L }

    val refreshing = MutableStateFlow(false)
    val selectedTask = MutableStateFlow<TasksMarker?>(null)
    val pendingClaim = MutableStateFlow<String?>(null)

    val tabIndexFlow: MutableSharedFlow<Int>
    val tabIndex: SharedFlow<Int>
    val badgeCountFlow: MutableSharedFlow<Int>
    val badgeCount: SharedFlow<Int>

    val uiState: StateFlow<TasksUIState>

    /**
     * The refresh is launched, so init does not wait for it to finish before reading the
     * repository.
     */
    init {
        viewModelScope.launch {
            melraZoService.refreshTasks()
        }
        // the task flows are only exposed by the service implementation
        val tasksRepository = (melraZoService as CheckerNodeServiceImpl).tasksRepository
        tasksRepository.load()
        // These shared flows have no replay or buffer, so an emit suspends until collectors take
        // the value, and a value sent with no collector is lost.
        tabIndexFlow = MutableSharedFlow()
        tabIndex = tabIndexFlow.asSharedFlow()
        badgeCountFlow = MutableSharedFlow()
        badgeCount = badgeCountFlow.asSharedFlow()
        // combine emits only after all five flows have emitted once, and null results are dropped
        // so the state keeps its last value. The work runs on defaultDispatcher with
        // exceptionHandler. Eagerly starts collecting at once and holds LoadingTasksState until
        // the first result.
        uiState = combine(
            tasksRepository.tasks,
            tasksRepository.dailyTasks,
            refreshing,
            selectedTask,
            pendingClaim,
        ) { tasks, dailyTasks, isRefreshing, task, claim ->
            TasksState.from(tasks, dailyTasks, isRefreshing, task, claim)
        }
            .filterNotNull()
            .flowOn(defaultDispatcher + exceptionHandler)
            .stateIn(viewModelScope, SharingStarted.Eagerly, LoadingTasksState)
    }
}
