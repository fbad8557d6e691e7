/*
 * Combines the session's task data, its Telegram button flag and local UI flags into one eagerly
 * started uiState, and handles task clicks. A separate collector copies the same task data into
 * tasksState so onTaskClick can read it synchronously. A click opens a check dialog by writing
 * showTaskDialogFlow, which uiState then reflects.
 */
package pro.obnedor.checker_node.ui.tasks.social

import android.content.Context
import androidx.lifecycle.viewModelScope
import billing.MelraZoService
import analytics.AnalyticsTracker as AnalyticService
import app.events.TaskStart
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import util.openLink
import app.content.ObservableStore
import pro.obnedor.checker_node.data.retrofit.model.TaskStatus as TasksData
import toast.ErrorToastPresenter
import app.ui.transfer.ReferralMode

@Suppress("LongParameterList")
class SocialTasksViewModel(
    private val context: Context,
    defaultDispatcher: CoroutineDispatcher,
    private val melraZoService: MelraZoService,
    private val toastService: ErrorToastPresenter,
    private val analyticService: AnalyticService,
) : ObservableStore() {
    private val isLoadingFlow = MutableStateFlow(false)
    private val isRefreshingFlow = MutableStateFlow(false)
    private val buttonStateFlow = MutableStateFlow(ReferralMode.SEND)
    private val errorFlow = MutableStateFlow<String?>(null)
    private val isDialogShownFlow = MutableStateFlow(false)
    private val isSendingFlow = MutableStateFlow(false)

    /**
     * Latest copy of the task data, null until the session flow first emits; onTaskClick does
     * nothing while it is null.
     */
    var tasksState: TasksData? = null

    init {
        viewModelScope.launch {
            melraZoService.melraZoSession.tasksDataFlow.collect { tasksState = it }
        }
    }

    private val showTaskDialogFlow = MutableStateFlow<SocialTaskState?>(null)
    private val events = MutableSharedFlow<Unit>()

    /**
     * Nine flows are combined, so the lambda gets an untyped array in argument order: 0 task data,
     * 2 refreshing, 3 button mode, 4 dialog task, 5 error, 6 Telegram button, 7 email dialog
     * shown, 8 sending.
     */
    val uiState = combine(
        melraZoService.melraZoSession.tasksDataFlow,
        isLoadingFlow,
        isRefreshingFlow,
        buttonStateFlow,
        showTaskDialogFlow,
        errorFlow,
        melraZoService.melraZoSession.showTelegramBotButton,
        isDialogShownFlow,
        isSendingFlow
    ) { arr ->
        when {
            // arr[1] is isLoading
            arr[1] as Boolean -> SocialTasksLoadingState
            // Loading takes priority over missing data, and with data null the screen is blocked,
            // so Loaded.isLoading below is always false.
            arr[0] == null -> BlockedState
            else -> Loaded(
                isLoading = arr[1] as Boolean,
                tasks = (arr[0] as TasksData).tasks.map {
                    // A row is loading only if its name matches the open check dialog and
                    // refreshing is on; e.g. a dialog on "x" with refreshing true marks just row
                    // "x".
                    SocialTaskState(
                        name = it.name,
                        reward = it.reward,
                        completed = it.completed,
                        isLoading = (arr[4] as SocialTaskState?)?.name == it.name && (arr[2] as Boolean)
                    )
                },
                emailDialog = EmailDialogState(
                    show = arr[7] as Boolean,
                    buttonState = arr[3] as ReferralMode
                ),
                showCheckTaskDialog = arr[4] as SocialTaskState?,
                showRewardPopup = null,
                tgDialogState = TelegramDialogState(
                    (arr[0] as TasksData).tasks.find { it.name == "register_telegram_bot" }?.reward ?: 0, arr[6] as Boolean,
                    arr[3] == ReferralMode.LOADING
                )

            )
        }
    }.flowOn(defaultDispatcher + exceptionHandler)
        .stateIn(viewModelScope, SharingStarted.Eagerly, SocialTasksLoadingState)

    fun onTaskClick(tag: String, taskName: String) {
        val tasks = tasksState ?: return
        val task = tasks.tasks.find { it.name == taskName } ?: return
        context.openLink(tag, toastService)
        if (!task.completed) {
            // show the check dialog for the clicked task
            (uiState.value as? Loaded)?.tasks?.find { it.name == taskName }
                ?.let {
                    // The row is read from the current uiState, so the dialog opens only if the
                    // screen is Loaded and already lists this task.
                    showTaskDialogFlow.value = it
                }
            TaskStart(taskName).also(analyticService::trackEvent)
        }

    }
}
