/*
 * Holds the tasks screen state by merging five mutable flows owned here with the session's special
 * and weekly task flows into one uiState. ClaimTaskJob and other callers write the mutable flows,
 * and the screen reads uiState. Construction launches a refresh so the session flows get current
 * data.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import analytics.AnalyticsTracker as AnalyticService
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore as BaseViewModel
import billing.MelraZoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pro.obnedor.checker_node.ui.tasks.legendary.EpicTaskData
import app.account.AppServices as CheckerNodeServiceImpl
import toast.ErrorToastPresenter
import app.ui.transfer.ReferralMode

class EverywhereTasksViewModel(
    val context: Context,
    dispatcher: CoroutineDispatcher,
    val melraZoService: MelraZoService,
    val toastService: ErrorToastPresenter,
    val analyticService: AnalyticService,
) : BaseViewModel() {

    /**
     * Reward amount to show, where null means no popup. ClaimTaskJob sets it only while it is
     * null.
     */
    val rewardPopup = MutableStateFlow<Long?>(null)
    /**
     * The task whose link dialog is open. Any non-null value makes enterLinkDialogState.show true.
     */
    val linkDialogTask = MutableStateFlow<EpicTaskData?>(null)
    val isLoading = MutableStateFlow(false)

    val buttonState = MutableStateFlow(ReferralMode.SEND)
    val linkError = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            (melraZoService as CheckerNodeServiceImpl).refresher.refresh()
        }
    }

    val uiState: StateFlow<EverywhereTasksUiState>

    /**
     * Kotlin runs initializers in declaration order, so this block runs after the refresh launch.
     * uiState must be assigned here before construction ends.
     */
    init {
        val session = (melraZoService as CheckerNodeServiceImpl).session
        // With seven flows, combine passes an Array, so the indices follow argument order: 0
        // special tasks, 1 weekly, 2 reward, 3 dialog task, 4 loading, 5 button, 6 error. It emits
        // only after every source has emitted once, and Loading is shown until then.
        uiState = combine(
            session.specialTasks,
            session.weeklyTasks,
            rewardPopup,
            linkDialogTask,
            isLoading,
            buttonState,
            linkError
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            val tasks = values[0] as List<EpicTaskData>
            Loaded(
                isLoading = values[4] as Boolean,
                showRewardPopup = values[2] as Long?,
                tasks = tasks,
                weeklyTasks = values[1] as WeeklyTaskData?,
                enterLinkDialogState = EnterLinkDialogState(
                    show = values[3] != null,
                    buttonState = values[5] as ReferralMode,
                    error = values[6] as String?
                )
            )
        }
            .flowOn(dispatcher + exceptionHandler)
            .stateIn<EverywhereTasksUiState>(
                viewModelScope,
                SharingStarted.Lazily,
                Loading
            )
    }
}
