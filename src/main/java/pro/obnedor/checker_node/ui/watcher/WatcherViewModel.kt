/*
 * Backs the watcher node screen. It merges the node, stats, status and task stores with local
 * selection, flag and dialog state into one uiState, and it turns each event passed to onEvent
 * into store calls, analytics events, dialog changes or one-shot navigation effects. The latest
 * node is cached from the node store so that node actions can read it without suspending. Two
 * collectors started in init forward errors to a shared callback. Dialog and onboarding visibility
 * live in one screenState value, which each event replaces with a modified copy.
 */
package pro.obnedor.checker_node.ui.watcher

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import app.dialogs.AddressDialog
import app.events.ChargeNode
import analytics.WnDailyCheckInClosed as DialogClosed
import analytics.AnalyticsTracker as ScopeRecomposeCallback
import app.events.ShareAddressOpened
import analytics.OnboardingUpgradeNodeTaped as UpgradeOnboardingShown
import app.events.WnDailyCheckInClaimed
import app.roothash2.GrpcService
import app.loader.ItemLoader
import app.navigation2.NavigationProviderStore
import app.navigation2.openShop
import app.polling.PollingCursor
import app.services.AppServices
import app.services.checkReview
import app.session.AccountService
import pro.obnedor.checker_node.ui.watcher.WatcherErrorCallback as LambdaDispatcher
import app.util.copyToClipboard
import notice.info as showToast
import app.widget.updateNodeWidget
import billing.MelraZoService
import app.melrazo.WatcherNode as MelraZoData
import pro.obnedor.checker_node.ui.watcher.WatcherLoadersState as WatcherFlags
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pro.obnedor.storage.R
import toast.ErrorToastPresenter

class WatcherViewModel(
    private val context: Context,
    val melraZoService: MelraZoService,
    val toastService: ErrorToastPresenter,
    private val accountService: AccountService,
    private val analyticService: ScopeRecomposeCallback,
    grpcService: GrpcService,
    private val reviewHandler: AppServices,
    val navigationProviderStore: NavigationProviderStore,
) : ObservableStore() {

    /**
     * Latest node from the node store, kept up to date by the collector in init. It stays null
     * until the first emission, and toggle, charge and restart return early while it is null.
     */
    private var nodeState: MelraZoData? = null

    /**
     * This is public and mutable and is one of the uiState inputs, so any change to it rebuilds
     * the screen state.
     */
    val flags = MutableStateFlow(WatcherFlags(false, false, false))

    private val confirmationFlags = MutableStateFlow(false to false)

    private val idTracker = ButtonStateAggregator()

    /**
     * This public selection holder also feeds uiState, so setting it from outside rebuilds the
     * screen state.
     */
    val selectedItem = MutableStateFlow<Any?>(null)

    private val pollingCursor = PollingCursor()

    private val loader = ItemLoader(viewModelScope, errorHandler)

    /**
     * One-shot navigation effects with no replay. An OpenScreen emitted while nothing collects
     * effects is dropped, and emit suspends until the current subscribers have received it.
     */
    private val _effects = MutableSharedFlow<OpenScreen>()
    val effects = _effects.asSharedFlow()

    private val overlayVisible = MutableStateFlow(false)

    private val pageIndex = MutableStateFlow(0)

    /**
     * Single immutable holder for dialogs, sheets, notices and onboarding steps. Events replace it
     * via copy, and because it feeds uiState, each assignment triggers a rebuild.
     */
    private val screenState = MutableStateFlow(WatcherDialogs())

    val notifications = MutableSharedFlow<Any>().asSharedFlow()

    private val basicsTextRes = MutableStateFlow(R.string.watcher_node_basics_text_1)

    private val accountId: String = accountService.credentials.address
    /**
     * These flags are read once at construction, under string keys that must match those passed to
     * addShowedOnBoarding in onEvent. The var ones are set to true when the matching event stores
     * its key.
     */
    private var educationStarted = accountService.hasShowedOnBoarding("education started")
    private val storageViewed = accountService.hasShowedOnBoarding("storage viewed")
    private var onboardingScanDone = accountService.hasShowedOnBoarding("onboarding_scan")
    private var onboardingNotificationDone = accountService.hasShowedOnBoarding("onboarding_notification")

    init {
        // Both collectors share one error callback. Each runs in its own coroutine because
        // collecting suspends, so mode 0 (LiveData errors) and mode 1 (node store error flow) are
        // read in parallel.
        val onError = LambdaDispatcher(this, 18)
        viewModelScope.launch { WatcherCollector(0, this@WatcherViewModel, onError)() }
        viewModelScope.launch { WatcherCollector(1, this@WatcherViewModel, onError)() }

        // Mirrors the node flow into nodeState, so onEvent can act on the node synchronously.
        viewModelScope.launch(errorHandler) {
            melraZoService.nodeStore.node.collect { nodeState = it }
        }

        // statusStore is refreshed directly on construction, while tasks, the web banner and the
        // review check each run in their own coroutine launched with errorHandler in its context.
        melraZoService.statusStore.refresh()

        viewModelScope.launch(errorHandler) {
            melraZoService.tasksStore.refresh()
        }

        viewModelScope.launch(errorHandler) {
            WebBannerNavigation(this@WatcherViewModel)()
        }

        viewModelScope.launch(errorHandler) {
            reviewHandler.checkReview()
        }
    }

    /**
     * The state is rebuilt whenever any of the ten sources emits, once every source has a value.
     * buildUiState receives the latest values as an array in this order, so the order of the
     * sources is part of its contract. Null results are filtered out, which keeps the previous
     * state. Eagerly starts collecting at construction and exposes WatcherLoading until the first
     * non-null value.
     */
    val uiState: StateFlow<Any> = combine(
        melraZoService.nodeStore.state,
        selectedItem,
        loader.state,
        melraZoService.nodeStore.error,
        basicsTextRes.asStateFlow(),
        melraZoService.statsStore.state,
        screenState,
        flags,
        melraZoService.statusStore.state,
        melraZoService.tasksStore.error,
    ) { values -> buildUiState(values) }
        .filterNotNull()
        .flowOn(errorHandler)
        .stateIn(viewModelScope, SharingStarted.Eagerly, WatcherLoading)

    fun onEvent(event: WatcherEvent) {
        when (event) {
            is Refresh -> {
                // Only node and stats are refreshed here, and the new values reach the screen
                // through uiState.
                melraZoService.nodeStore.refresh()
                melraZoService.statsStore.refresh()
            }
            is ToggleNode -> {
                val node = nodeState ?: return
                // This is read before launching, so the toggle uses the onboarding visibility at
                // the moment of the tap. The widget update runs in a separate coroutine and does
                // not wait for toggleNode to finish.
                val scanOnboardingVisible = screenState.value.scanOnboardingVisible
                viewModelScope.launch(errorHandler) {
                    melraZoService.toggleNode(node, scanOnboardingVisible)
                }
                viewModelScope.launch(errorHandler) {
                    updateNodeWidget()
                }
            }
            is OpenScreen -> {
                viewModelScope.launch(errorHandler) {
                    // Forwarded unchanged to effects, where the screen collects it to navigate.
                    _effects.emit(event)
                }
            }
            is ShareAddressVisibilityChanged -> {
                // Opening reads the address from the current credentials, tracks the event and
                // stores an AddressDialog for it. Hiding only clears the dialog.
                if (event.visible) {
                    val id = accountService.credentials.address
                    analyticService.trackEvent(ShareAddressOpened)
                    screenState.value = screenState.value.copy(addressDialog = AddressDialog(id))
                    return
                }
                screenState.value = screenState.value.copy(addressDialog = null)
            }
            is CloseBottomSheet -> {
                screenState.value = screenState.value.copy(bottomSheet = null)
            }
            is ChargeNodeClicked -> {
                val node = nodeState ?: return
                // Charging needs the loaded WatcherContent, so the tap is ignored while uiState is
                // WatcherLoading or any other state.
                val content = uiState.value as? WatcherContent ?: return
                val energy = content.energy
                // The analytics event is sent before the checks, so it is tracked even when the
                // tap ends in the shop or the toast.
                analyticService.trackEvent(ChargeNode(node.info.level, node.device.battery.capacity))
                // No charges left opens the shop whatever the energy. For example, chargesLeft 0
                // goes to the shop. chargesLeft 2 with current amount equal to capacity shows the
                // toast. chargesLeft 2 below capacity charges the node.
                if (content.chargesLeft == 0) {
                    viewModelScope.launch(errorHandler) {
                        navigationProviderStore.openShop()
                    }
                    return
                }
                if (energy.current().amount() >= energy.capacity()) {
                    toastService.showToast(R.string.launch_the_node_first, R.drawable.ic_battery)
                    return
                }
                viewModelScope.launch(errorHandler) {
                    melraZoService.chargeNode(node, energy)
                }
            }
            is RestartNode -> {
                val node = nodeState ?: return
                viewModelScope.launch(errorHandler) {
                    melraZoService.restartNode(node)
                }
            }
            is CopyText -> {
                copyToClipboard(context, event.text, toastService)
            }
            is ClaimReward -> {
                viewModelScope.launch(errorHandler) {
                    melraZoService.claimReward(event.id)
                }
            }
            is ConsumePendingOpen -> {
                // The pending id is cleared before the loader opens it, so a repeated event cannot
                // open it twice.
                val id = screenState.value.pendingOpenId ?: return
                screenState.value = screenState.value.copy(pendingOpenId = null)
                loader.open(id)
            }
            is DismissNotice -> {
                val nodeFlow = melraZoService.nodeStore.node
                // Writing nodeFlow.value also reaches nodeState through the collector started in
                // init. With no node loaded, null is written back.
                val node = nodeFlow.value
                // Drops the pending email from the stored node data
                val updated = if (node != null) {
                    val info = node.info.copy(pendingEmail = null)
                    nodeFlow.value?.copy(info = info)
                } else {
                    null
                }
                nodeFlow.value = updated
                screenState.value = screenState.value.copy(noticeVisible = false)
            }
            is DismissHint -> {
                screenState.value = screenState.value.copy(hintVisible = false)
                // The hint and its overlay are hidden together.
                overlayVisible.value = false
            }
            is DismissTip -> {
                screenState.value = screenState.value.copy(tipVisible = false)
            }
            is DismissConfirmation -> {
                screenState.value = screenState.value.copy(confirmation = false to false)
            }
            is DismissInfoDialog -> {
                screenState.value = screenState.value.copy(infoDialog = null)
            }
            is OpenPendingTask -> {
                // Same clear-then-open order as ConsumePendingOpen, keyed by the pending task's
                // id.
                val task = screenState.value.pendingTask ?: return
                screenState.value = screenState.value.copy(pendingTask = null)
                loader.open(task.id)
            }
            is CloseMenu -> {
                screenState.value = screenState.value.copy(menuVisible = false)
            }
            is EducationStarted -> {
                // The key is stored before the local flag is set and the prompt is hidden, so the
                // choice holds for later view models read from accountService.
                accountService.addShowedOnBoarding("education started")
                educationStarted = true
                screenState.value = screenState.value.copy(educationVisible = false)
            }
            is CloseCheckIn -> {
                analyticService.trackEvent(DialogClosed())
                screenState.value = screenState.value.copy(checkIn = null)
            }
            is CloseCheckInResult -> {
                analyticService.trackEvent(DialogClosed())
                screenState.value = screenState.value.copy(checkInResult = null)
            }
            is ClaimCheckIn -> {
                val checkIn = screenState.value.checkIn
                // With no active check-in, the claim is tracked with amount 0 and checkInResult
                // becomes null. Otherwise the check-in dialog is swapped for its reward result in
                // one copy.
                val amount = checkIn?.reward?.amount ?: 0
                analyticService.trackEvent(WnDailyCheckInClaimed(amount))
                val value = screenState.value
                screenState.value = value.copy(checkIn = null, checkInResult = checkIn?.reward?.result)
            }
            is OpenPendingCheckIn -> {
                val id = screenState.value.pendingCheckInId
                // The pending check-in id is cleared in both branches, and only a non-null id is
                // passed to the loader.
                if (id != null) {
                    screenState.value = screenState.value.copy(pendingCheckInId = null)
                    loader.open(id)
                    return
                }
                screenState.value = screenState.value.copy(pendingCheckInId = null)
            }
            is StartOnboarding -> {
                // This hides the education prompt and shows scan and upgrade onboarding at once.
                // Each is then closed by its own Done event.
                screenState.value = screenState.value.copy(
                    educationPromptVisible = false,
                    scanOnboardingVisible = true,
                    upgradeOnboardingVisible = true,
                )
            }
            is ScanOnboardingDone -> {
                accountService.addShowedOnBoarding("onboarding_scan")
                onboardingScanDone = true
                screenState.value = screenState.value.copy(scanOnboardingVisible = false)
            }
            is UpgradeOnboardingDone -> {
                analyticService.trackEvent(UpgradeOnboardingShown())
                // Tracks that the upgrade onboarding was shown, stores its key and hides the step.
                accountService.addShowedOnBoarding("onboarding_upgrade")
                screenState.value = screenState.value.copy(upgradeOnboardingVisible = false)
            }
            is NotificationOnboardingDone -> {
                accountService.addShowedOnBoarding("onboarding_notification")
                onboardingNotificationDone = true
                screenState.value = screenState.value.copy(notificationOnboardingVisible = false)
            }
            is LogEvent -> {
                // Passes the event's analytics payload straight to the tracker.
                analyticService.trackEvent(event.event)
            }
        }
    }
}
