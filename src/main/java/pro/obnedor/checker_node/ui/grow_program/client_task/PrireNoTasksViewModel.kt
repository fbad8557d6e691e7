/*
 * Drives the client-tasks screen for one client, whose id comes from the navigation route. Two
 * flows from the billing session and five local flags are merged into a single screen state, which
 * reads Loading until the merge first emits. Creating the view model starts a task load, logs the
 * client selection and refreshes the session. onEvent turns start, check and refresh taps into
 * session calls, link opens, a timed reward popup and analytics events.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task

import app.events.EmptyEvent
import analytics.AnalyticsTracker
import app.events.GpAllTaskCompleted
import app.events.GpClientSelect
import app.events.GpTaskCheck
import app.events.GpTaskStart
import app.rewards2.TaskStatus2
import kotlinx.coroutines.delay
import util.openLink
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.content.ObservableStore
import app.rewards2.Client
import app.rewards2.Reward
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import billing.MelraZoService
import toast.ErrorToastPresenter

class PrireNoTasksViewModel(
    savedStateHandle: SavedStateHandle,
    val context: Context,
    val melraZoService: MelraZoService,
    val toastService: ErrorToastPresenter,
    val analyticService: EmptyEvent,
) : ObservableStore() {
    /**
     * The id comes from the PrireNoTasks route arguments saved in this handle.
     */
    private val clientId = savedStateHandle.toRoute<MelraZoDestinations.PrireNoTasks>().clientId

    /**
     * These local flags feed the merged state below; the animation flag starts true, so the first
     * Loaded state asks for the animation.
     */
    private val isShowRewardPopup = MutableStateFlow(false)
    private val isShowStorageTaskInfoPopup = MutableStateFlow(false)
    private val isCheckButton = MutableStateFlow(false)
    private val isShowPrireNoTasksAnimation = MutableStateFlow(true)
    /**
     * This is the reward of the last checked task, shown by the reward popup; it stays null until
     * a check finishes.
     */
    private val reward = MutableStateFlow<Reward?>(null)

    /**
     * combine passes the latest values as an array in argument order, so index 0 is isLoading,
     * index 1 is the client list and index 6 is the reward. Reordering the flows without changing
     * the indices would cast the wrong values. The client is looked up by id on every emission and
     * is null when absent. Eagerly starts collecting as soon as the view model is created.
     */
    val state: StateFlow<ClientTaskState> = combine<Any?, ClientTaskState>(
        melraZoService.session.isLoading,
        melraZoService.session.clients,
        isShowRewardPopup,
        isShowStorageTaskInfoPopup,
        isShowPrireNoTasksAnimation,
        isCheckButton,
        reward
    ) { values ->
        Loaded(
            isLoading = values[0] as Boolean,
            client = (values[1] as List<Client>).find { it.id == clientId },
            isShowRewardPopup = values[2] as Boolean,
            isShowStorageTaskInfoPopup = values[3] as Boolean,
            isShowPrireNoTasksAnimation = values[4] as Boolean,
            isCheckButton = values[5] as Boolean,
            reward = values[6] as Reward?
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Loading)

    /**
     * The load runs under exceptionHandler, while the selection event is logged in its own
     * coroutine without it.
     */
    init {
        viewModelScope.launch(exceptionHandler) {
            melraZoService.loadClientTasks(clientId)
        }
        viewModelScope.launch {
            (analyticService as AnalyticsTracker).trackEvent(GpClientSelect(clientId))
        }
        // refresh is called directly, after both coroutines are launched, and does not wait for
        // them.
        melraZoService.session.refresh()
    }

    /**
     * The task list's buttons (the first commit's TaskOpenAction / TaskEventAction send OnStartTask
     * and OnCheckTask; their handling is the event-routing bag's client-task case).
     */
    fun onEvent(event: ClientTaskEvent) {
        val analytics = analyticService as AnalyticsTracker
        when (event) {
            is OnStartTask -> {
                // An open task is started on the server; the task's link opens in every case.
                if (event.status == TaskStatus2.OPEN) {
                    // This launch is not awaited, so the link below opens before the server
                    // replies.
                    viewModelScope.launch(exceptionHandler) { melraZoService.session.startClientTask(clientId, event.taskId) }
                }
                context.openLink(event.link, toastService)
                analytics.trackEvent(GpTaskStart(clientId, event.taskId))
            }
            is OnCheckTask -> {
                // If checkClientTask throws, the rest of this block is skipped: no reward is set,
                // no popup appears and no completion event is sent. The completion event is logged
                // only after the popup has closed.
                viewModelScope.launch(exceptionHandler) {
                    melraZoService.session.checkClientTask(clientId, event.taskId)
                    // A passed check shows its reward for 1500 ms; the last task completes the client.
                    reward.value = event.reward
                    isShowRewardPopup.value = true
                    delay(1500L)
                    isShowRewardPopup.value = false
                    if (event.isLastIndex) analytics.trackEvent(GpAllTaskCompleted(clientId))
                }
                // This event is logged at once, before the check above finishes and whether or not
                // it succeeds.
                analytics.trackEvent(GpTaskCheck(clientId, event.taskId))
            }
            is OnRefresh -> viewModelScope.launch(exceptionHandler) { melraZoService.loadClientTasks(clientId) }
        }
    }
}
