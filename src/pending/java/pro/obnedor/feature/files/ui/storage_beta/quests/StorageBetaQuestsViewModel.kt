package pro.obnedor.feature.files.ui.storage_beta.quests

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.session.AccountService
import app.content.ObservableStore
import app.events.Analytics
import app.events.TaskType
import toast.ErrorToastPresenter
import billing.MelraZoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Screen store that merges the beta repository's flows with local selection, popup and claim state
 * into one uiState.
 */
class StorageBetaQuestsViewModel(
    defaultDispatcher: CoroutineDispatcher,
    val context: Context,
    private val analyticService: Analytics,
    accountService: AccountService,
    private val melraZoService: MelraZoService,
    private val toastService: ErrorToastPresenter,
) : ObservableStore() {

    /**
     * Credentials are read once at construction, so every claim in this view model uses this id.
     */
    private val userId = accountService.getCredentials().id
    private val selectedTask = MutableStateFlow<BetaTask?>(null)
    private val feedbackPopupVisible = MutableStateFlow(false)
    /**
     * Starts non-null, so the init collector handles this state as soon as the view model is
     * built. It sends a claim whenever the state's task is non-null.
     */
    private val claimState = MutableStateFlow<ClaimTaskState?>(ClaimTaskState(TaskType.PRE, null))

    init {
        viewModelScope.launch {
            // Keying on the task matters because onEach writes loading and result copies back into
            // claimState. Without it, each write would restart the claim in a loop. flatMapLatest
            // cancels a running claim when the task changes.
            claimState.distinctUntilChangedBy { it?.task }.flatMapLatest { state ->
                val task = state?.task
                if (task != null) {
                    melraZoService.betaRepository.claimTask(userId, task).map { event ->
                        when (event) {
                            is EventResult.Loading -> state.copy(isLoading = true)
                            is EventResult.Success -> state.copy(claimInfo = event.value, isLoading = false)
                            is EventResult.Failure -> {
                                // On failure, claimInfo keeps its previous value and only the
                                // loading flag is cleared.
                                toastService.show(event.error)
                                state.copy(isLoading = false)
                            }

                            else -> state
                        }
                    }.onEach { newState ->
                        claimState.value = newState
                    }
                } else {
                    // A null task sends no request and passes the state through unchanged.
                    flowOf(state)
                }
            }.collect {}
        }
    }

    /**
     * This runs after the init block, because Kotlin runs initializers in declaration order.
     * startLoadingShop is called once per view model.
     */
    val uiState = melraZoService.betaRepository.let { betaShop ->
        betaShop.startLoadingShop()
        // The seven-flow combine receives an untyped array. Its indices follow argument order: 0
        // tasks, 1 shopLoading, 2 claimed, 3 notifications, 4 selected task, 5 popup, 6 claim.
        // Reordering the arguments breaks the casts below.
        combine(
            betaShop.tasks,
            betaShop.shopLoading,
            betaShop.claimed,
            betaShop.notifications,
            selectedTask,
            feedbackPopupVisible,
            claimState,
        ) {
            // While the shop is loading, the other inputs are ignored. A null task bundle gives
            // empty repositories and a null shop.
            if (it[1] as Boolean) BackupUiState.Loading else
                BackupUiState.BetaDashboard(
                    betaState = BetaUserStateObj(
                        betaInfo = it[3] as BetaInfo,
                        betaRepositories = (it[0] as BetaTaskBundle?)?.repositories.orEmpty(),
                        betaShopValue = (it[0] as BetaTaskBundle?)?.betaShop,
                        betaClaimedInfo = it[2] as BetaClaimedInfo,
                        selectedTask = it[4] as BetaTask?,
                    ),
                    shouldShowHeaderBanner = false,
                    shouldShowExplanationBanner = false,
                    canShowFeedbackPopup = it[5] as Boolean,
                    claimTaskState = it[6] as ClaimTaskState?,
                    canShowTaskNotFinishedPopup = false,
                )
        }.distinctUntilChanged().flowOn(defaultDispatcher + exceptionHandler).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = BackupUiState.Initial,
        )
    }
}
