/*
 * Holds the storage screen's state. uiState combines a loading flag with the store-and-earn
 * feature switch: it is ScreenState while loading and afterwards a StorageLoadedState carrying the
 * switch. Construction also starts side work: it clears the loading flag, forwards events to the
 * error toast, unlocks store-and-earn, starts the MelraZo watcher, checks account onboarding, and
 * runs a payment check on the IO dispatcher.
 */
package pro.obnedor.storage.ui.storage

import android.content.Context
import androidx.lifecycle.viewModelScope
import billing.MelraZoService
import app.content.ObservableStore
import app.session.AccountService
import store.StoreRepository as StoreAndEarnService
import toast.ErrorToastPresenter
import app.transfer3.FileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pro.obnedor.storage.data.repository.PaymentRepository

class StorageViewModel(
    val toastService: ErrorToastPresenter,
    fileRepository: FileRepository,
    accountService: AccountService,
    storeAndEarnService: StoreAndEarnService,
    paymentCheckService: PaymentRepository,
    val melraZoService: MelraZoService,
    context: Context
) : ObservableStore() {
    val _loadingState = MutableStateFlow(true)

    /**
     * The flow starts eagerly with ScreenState as its initial value. Collectors therefore see the
     * loading state until combine has a value from both sources.
     */
    val uiState: StateFlow<StorageUiState> = combine(
        _loadingState,
        storeAndEarnService.isStoreAnEarnEnabled()
    ) { loading, sseEnabled ->
        if (loading) ScreenState else StorageLoadedState(sseEnabled)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ScreenState)

    val events: SharedFlow<String> = MutableSharedFlow<String>().asSharedFlow()

    init {
        viewModelScope.launch(exceptionHandler) {
            _loadingState.value = false
        }
        // collect never returns, so it needs its own coroutine, separate from the one that clears
        // the loading flag.
        viewModelScope.launch {
            events.collect { toastService.show(it) }
        }
        storeAndEarnService.updateLockState(false)

        melraZoService.watchChecker()

        accountService.checkAccountOnboardingCompleted()

        // This runs in a standalone scope rather than viewModelScope, so the payment check is not
        // cancelled when the view model is cleared.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            paymentCheckService.check()
        }
    }
}
