/*
 * Drives the store screen by merging the repository's node, stage and key flows with local loading
 * and invite flags into one StoreState, and by turning screen events into upgrade attempts,
 * reloads and dialogs. The combine step also caches the latest node, stage and key values in
 * public fields, which onEvent reads when checking an upgrade. Dialogs go out through pendingFlow
 * and stay until a Clear event sets them back to null.
 */
package pro.obnedor.checker_node.ui.store

import app.session.AccountService
import analytics.AnalyticsTracker as AnalyticService
import analytics.InviteFriendsSource
import app.events.OnInviteFriends
import analytics.BuyNode
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.melrazo.MelraZoData
import app.melrazo.KeysData
import app.melrazo.NodeLevel
import app.account.AppServices as CheckerNodeServiceImpl
import billing.MelraZoService
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import app.ui6.InviteFriendsData
import app.services.AppServices
import toast.ErrorToastPresenter
import app.content.ObservableStore

/**
 * Requires melraZoService to be a CheckerNodeServiceImpl, because init casts it to reach the
 * repository and that cast throws otherwise.
 */
class StoreViewModel(context: Context,
                     private val toastService: ErrorToastPresenter,
                     private val melraZoService: MelraZoService,
                     private val analyticService: AnalyticService,
                     private val reviewHandler: AppServices,
                     private val accountService: AccountService
) : ObservableStore() {

    /**
     * Written by the combine step in init; onEvent ends early when node data or stages are null
     * and skips the key check when keysData is null.
     */
    var currentStageData: MelraZoData? = null
    var stages: List<NodeLevel>? = null
    var keysData: KeysData? = null

    /**
     * Set to true while a Share-triggered key reload runs, and copied into Loaded.isLoading.
     */
    val loadingState = MutableStateFlow(false)

    /**
     * The dialog the screen should show, or null for none.
     */
    private val pendingState = MutableStateFlow<StoreDialog?>(null)
    val pendingFlow: StateFlow<StoreDialog?> = pendingState.asStateFlow()
    /**
     * Invite data set when the invite-friends dialog opens and cleared when it closes; copied into
     * Loaded.inviteFriendsData.
     */
    private val shareState = MutableStateFlow<InviteFriendsData?>(null)
    val uiState: StateFlow<StoreState>

    init {
        val repository = (melraZoService as CheckerNodeServiceImpl).repository
        // combine waits until all five flows have emitted once, then runs on every later emission;
        // Eagerly sharing starts collecting at creation, so the cached fields fill even before the
        // screen subscribes.
        uiState = combine(repository.nodeData, repository.stages, loadingState, repository.keysData, shareState) { data, stages, loading, keys, share ->
            currentStageData = data
            this.stages = stages
            this.keysData = keys
            // Node and key data must both be present, or the null is dropped and the screen keeps
            // its previous state.
            if (data == null || keys == null)
                null
            else
                Loaded(
                    isLoading = loading,
                    currentStage = data.userStatus.level,
                    dailyEarning = data.dailyEarning,
                    stages = stages,
                    boost = data.boost,
                    inviteFriendsData = share,
                    keysData = keys
                )
        }
            // Only loaded states are emitted; Loading is the initial value.
            .filterNotNull()
            .stateIn(viewModelScope, SharingStarted.Eagerly, Loading)
        // Stages and keys are requested concurrently when the view model is created, and neither
        // call's result is used here.
        viewModelScope.launch(exceptionHandler) { melraZoService.loadStages() }
        viewModelScope.launch(exceptionHandler) { melraZoService.loadKeys() }
    }


    fun onEvent(event: StoreEvent) {
        when (event) {
            is StoreEvent.Refresh -> {
                // Without node data the event does nothing, not even the analytics call below.
                val state = currentStageData ?: return
                val stageData = state.userStatus
                (analyticService as AnalyticsEventTracker).trackEvent(BuyNode())
                val currentStage = stageData.level
                // The target is the stage one level up, so at level 2 it looks for level 3; if
                // stages are missing or that level is absent, the event ends silently.
                val stage = stages?.find { it.level == currentStage + 1 } ?: return
                // Checks stop at the first failure in a fixed order of price, then keys, then
                // availability, so a user short on both watchers and keys sees only NotEnough.
                if (stageData.watchers < stage.price) {
                    pendingState.value = NotEnough
                    return
                }
                val keysRequired = stage.keysRequired
                val currentKeys = keysData?.keysAvailable
                // The key check applies only when the stage needs keys and key data is known; with
                // 1 key and keysRequired 3 it shows NeedKeys(1, 3, sources).
                if (keysRequired > 0 && currentKeys != null && currentKeys < keysRequired) {
                    pendingState.value = NeedKeys(currentKeys, keysRequired, keysData?.sources ?: emptyList())
                    return
                }
                if (!stageData.nextLevelAvailable) {
                    pendingState.value = Unavailable
                    return
                }
                // The BuyNode event was already tracked above, so every attempt with node data is
                // counted whether or not it reaches this call.
                viewModelScope.launch(exceptionHandler) { melraZoService.upgradeStage(stage) }
            }
            is StoreEvent.Share -> {
                // The finally block clears the loading flag even when loadKeys fails, and
                // repository.refresh() below runs at once without waiting for this reload.
                viewModelScope.launch(exceptionHandler) {
                    loadingState.value = true
                    try {
                        melraZoService.loadKeys()
                    } finally {
                        loadingState.value = false
                    }
                }
                (melraZoService as CheckerNodeServiceImpl).repository.refresh()
            }
            is StoreEvent.Clear -> pendingState.value = null
            is OnStoreInviteFriends -> {
                // Opening records the analytics event and builds invite data from the account
                // address; closing only clears shareState.
                if (event.open) {
                    val address = accountService.credentials.address
                    val tracker = analyticService as AnalyticsEventTracker
                    tracker.trackEvent(OnInviteFriends(InviteFriendsSource.STORE_LOW_WN))
                    val friends = InviteFriendsData(address)
                    shareState.value = friends
                }
                else shareState.value = null
            }
            is StoreEvent.Load -> {
                // Reloads only stages, unlike Share, which reloads keys and refreshes the
                // repository.
                viewModelScope.launch(exceptionHandler) { melraZoService.loadStages() }
            }
        }
    }
}
