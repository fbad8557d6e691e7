/*
 * Turns the shared wallet repository into a single screen state. combine merges the wallet, the
 * repository's loading flag and the last reported error, drops null results and shares the rest
 * eagerly, starting from WalletInitState. On creation it loads the profile if none is held yet. It
 * then launches a collector that copies each repository error into lastError and a toast, and only
 * after that asks the repository to refresh. onEvent either refreshes again or hands an analytic
 * to the tracker.
 */
package pro.obnedor.checker_node.ui.wallet

import androidx.lifecycle.viewModelScope
import app.account.AppServices
import app.content.ObservableStore
import app.events.EmptyEvent
import analytics.AnalyticsTracker
import app.wallet.WalletData
import billing.MelraZoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import toast.ErrorToastPresenter

/** Shown until the wallet has been loaded. */
object WalletInitState : WalletUiState

/** The wallet's balances and withdrawal history. */
data class WalletLoadedState(val isLoading: Boolean, val wallet: WalletData) : WalletUiState

/** Load the wallet again. */
object WalletRefresh : WalletEvent

/** The watcher wallet: balances per token and withdrawal history. */
class WalletViewModel(
    dispatcher: CoroutineDispatcher,
    val analyticService: EmptyEvent,
    val melraZoService: MelraZoService,
    val toastService: ErrorToastPresenter,
) : ObservableStore() {
    /**
     * Reached through a cast, so melraZoService must also be an AppServices or construction throws
     * a ClassCastException; WalletWithdrawViewModel reads walletRepository the same way.
     */
    val repository = (melraZoService as AppServices).walletRepository

    private val lastError = MutableStateFlow<Throwable?>(null)

    /**
     * An error only counts while the wallet is null. So a failed refresh after a successful load
     * keeps the old wallet on screen and only toasts, while an error before any load gives
     * WalletErrorState. When there is neither, filterNotNull holds uiState at WalletInitState.
     */
    val uiState: StateFlow<WalletUiState> = combine(repository.state, repository.isLoading, lastError) { wallet, loading, error ->
        // A loaded wallet wins over an error; with neither there is no state yet.
        when {
            wallet != null -> WalletLoadedState(loading, wallet)
            error != null -> WalletErrorState(loading)
            else -> null
        }
    }.filterNotNull()
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, WalletInitState)

    private val profile = (melraZoService as AppServices).profileService

    /**
     * The node's education is done: the first of the withdraw checks (its dialog asks to complete
     * the education section first and leads to it); false until the node's profile is loaded.
     */
    val educationCompleted: StateFlow<Boolean> = profile.profile
        .map { it?.userStatus?.education?.base == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        if (profile.state.value == null) profile.refresh()
        viewModelScope.launch {
            repository.errors.collect {
                lastError.value = it
                toastService.showErrorToast(it)
            }
        }
        repository.refresh()
    }

    fun onEvent(event: WalletEvent) {
        when (event) {
            is WalletRefresh -> repository.refresh()
            is OnAnalyticEvent -> (analyticService as AnalyticsTracker).trackEvent(event.analytic)
        }
    }
}
