/*
 * Turns the wallet file names from walletService into an AccountsState for the accounts screen,
 * and keeps the latest one in uiState. The list is rebuilt on the injected dispatcher whenever
 * refreshSignal gets a new value. The init block sends the first signal and reports loading as
 * false. Four separate shared flows carry events, navigation, errors and loading to whoever
 * collects them.
 */
package pro.zenronex.feature.auth.ui.accounts

import app.session.AccountService
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pro.obnedor.storage.data.repository.AppStateRepository
import toast.ErrorToastPresenter
import app.account2.AccountNameManager
import app.account2.walletFiles

class AccountsViewModel(
    dispatcher: CoroutineDispatcher,
    val toastService: ErrorToastPresenter,
    val walletService: AccountNameManager,
    val accountService: AccountService,
    appConfigRepository: AppStateRepository
) : ObservableStore() {
    /**
     * Each Any() is unequal to the one before, so assigning a new instance always makes this state
     * flow emit and the list reload.
     */
    val refreshSignal = MutableStateFlow(Any())

    val uiState = refreshSignal.map {
        val accounts = walletService.walletFiles()
            .map { accountName ->
                AccountData(
                    accountName
                )
            }
        // selectedPosition is always -1 here, so hasSelection returns false for every state this
        // flow produces, including the initial one.
        AccountsState(
            selectedPosition = -1, accounts = accounts
        )
    }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.Eagerly, AccountsState(-1, emptyList()))

    /**
     * These shared flows have no replay, so a value emitted while no collector is active is
     * dropped.
     */
    val _events = MutableSharedFlow<Any>()
    val events = _events.asSharedFlow()

    val _navigation = MutableSharedFlow<Any>()
    val navigation = _navigation.asSharedFlow()

    val _errors = MutableSharedFlow<Any>()
    val errors = _errors.asSharedFlow()

    val _loading = MutableSharedFlow<Boolean>()
    val loading = _loading.asSharedFlow()

    init {
        viewModelScope.launch {
            refreshSignal.value = Any()
            _loading.emit(false)
        }
    }

    fun hasSelection() = uiState.value.selectedPosition != -1

    /** Whether an account is signed in, so choosing one asks to change accounts first (the list nested in the profile). */
    fun isConfirmationRequired() = runCatching { accountService.credentials }.isSuccess
}
