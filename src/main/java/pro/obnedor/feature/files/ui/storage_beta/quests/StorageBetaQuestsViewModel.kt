/*
 * Drives the storage beta quests screen by merging the repository's tasks, loading flag and
 * notifications with local popup and claim state into one QuestState flow. It also turns each
 * QuestAction into a state change or a repository call. A claim takes two steps:
 * OnShowFeedbackPopup records the task and opens the popup, then OnClaimTask closes it and writes
 * the task to claimRequests. The collector in init sends that task to claimTask and puts the
 * reward into uiState, or shows a toast on error.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.session.AccountService
import app.content.ObservableStore
import app.events.EmptyEvent as Analytics
import app.events.TaskType
import toast.ErrorToastPresenter
import billing.MelraZoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import analytics.AnalyticsTracker
import app.account.AppServices
import app.events2.Event2
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StorageBetaQuestsViewModel(
    defaultDispatcher: CoroutineDispatcher,
    val context: Context,
    private val analyticService: Analytics,
    accountService: AccountService,
    private val melraZoService: MelraZoService,
    private val toastService: ErrorToastPresenter,
) : ObservableStore() {

    /**
     * Read once at construction, so a later change of credentials does not reach the state.
     */
    private val userId = accountService.credentials.address
    private val repository = (melraZoService as AppServices).networkService
    /**
     * Stays null until a claim succeeds, then holds the last returned reward; a failed claim
     * leaves it unchanged.
     */
    private val reward = MutableStateFlow<Int?>(null)
    private val feedbackPopupVisible = MutableStateFlow(false)
    /**
     * The task the user chose to claim (shown in the feedback popup); a null task id claims nothing.
     */
    private val claimState = MutableStateFlow(ClaimTaskState(TaskType.PRE, null))
    /**
     * Claims waiting to run, with null meaning none; only OnClaimTask writes a task here.
     */
    private val claimRequests = MutableStateFlow<ClaimTaskState?>(null)

    init {
        viewModelScope.launch {
            // Keyed on the task so that a repeated confirm of the same task claims it once;
            // collectLatest cancels a running claim when another task is confirmed.
            claimRequests.distinctUntilChangedBy { it?.taskId }.collectLatest { state ->
                val task = state?.taskId
                // A null task id, or the initial null, claims nothing.
                if (task != null) {
                    try {
                        reward.value = repository.claimTask(task)
                    } catch (e: Exception) {
                        toastService.showErrorToast(e)
                        // Resets only if no newer request has replaced it, so confirming the same
                        // task again differs from null and passes the distinct filter instead of
                        // being dropped.
                        claimRequests.compareAndSet(state, null)
                    }
                }
            }
        }
    }

    /**
     * The beta task lists with their loading flag, the achievement popups, the reward of the last
     * claim and the feedback popup; the tasks are read once per view model.
     */
    val uiState = repository.let { beta ->
        beta.startLoadingTasks()
        // The vararg combine hands values over as an array in argument order, so index 0 is tasks
        // and 5 is claimState, and reordering the arguments means reordering the casts. Nothing is
        // emitted until every source has a value, so uiState keeps QuestsErrorState(true) while
        // the task list is still null.
        combine(
            beta.tasks.filterNotNull(),
            beta.tasksLoading,
            beta.notifications,
            reward,
            feedbackPopupVisible,
            claimState,
        ) {
            Loaded(
                isLoading = it[1] as Boolean,
                data = it[0] as app.beta.BetaTasksData,
                betaAchievementPopups = @Suppress("UNCHECKED_CAST") (it[2] as List<app.beta.BetaAchievementPopup>),
                reward = it[3] as Int?,
                feedback = it[4] as Boolean,
                claimTaskState = it[5] as ClaimTaskState,
                userAddress = userId,
            ) as QuestState
        }.flowOn(defaultDispatcher + exceptionHandler).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = QuestsErrorState(true),
        )
    }

    fun onEvent(event: QuestAction) {
        when (event) {
            is OnAnalyticEvent -> (analyticService as AnalyticsTracker).trackEvent(event.analytic)
            is OnShowFeedbackPopup -> {
                // Set before the popup is shown so that the popup has the chosen task.
                claimState.value = event.claimTaskState
                feedbackPopupVisible.value = true
            }
            is OnClaimTask -> {
                feedbackPopupVisible.value = false
                claimState.value = event.claimTaskState
                // Writing the request here is what starts the claim in the init collector.
                claimRequests.value = event.claimTaskState
            }
            is OnDismissPopupEvent -> repository.removeNotification(event.popupId)
            is OnStorageBetaEvent -> repository.handleEvent(object : Event2() {
                // These getters read the wrapped event on each access rather than copying its
                // values.
                override val name: String get() = event.event.name
                @Suppress("UNCHECKED_CAST")
                override val params: Map<String, String>? get() = event.event.params as Map<String, String>?
            })
        }
    }
}
