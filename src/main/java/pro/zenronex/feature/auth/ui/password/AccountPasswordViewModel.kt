/*
 * Drives the password unlock screen for the one account named in the navigation route. Private
 * flows for the account, the typed password and the loading and error flags are merged with an
 * outside lock-state flow into one AccountPasswordState. onEvent either changes those flows or
 * launches coroutines. Unlock runs the wallet check on the wallet service's context and then saves
 * the credentials. Copy, share and password-check requests go out as one-shot string events, and
 * errors pushed through the inherited observable clear loading and show a toast.
 */
package pro.zenronex.feature.auth.ui.password

import file.ops.JsonConverters
import app.events.EmptyEvent
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.content.ObservableStore
import androidx.lifecycle.asFlow
import app.support2.parseHexId
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.logDebug
import notice.info
import pro.obnedor.storage.R
import pro.obnedor.storage.data.repository.AppStateRepository
import pro.zenronex.feature.auth.ui.AuthDestinations
import toast.ErrorToastPresenter
import app.account2.AccountNameManager

class AccountPasswordViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val toastService: ErrorToastPresenter,
    private val walletService: AccountNameManager,
    private val accountRepository: JsonConverters,
    private val appConfigRepository: AppStateRepository,
    private val analyticService: EmptyEvent,
) : ObservableStore() {

    /**
     * Set true when an unlock starts. It is cleared after a failed unlock or when the inherited
     * observable emits, but not after a successful one.
     */
    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val passwordIsIncorrect = MutableStateFlow(false)
    private val password: MutableStateFlow<TextFieldValue> = MutableStateFlow(TextFieldValue())
    private val account: MutableStateFlow<Account?> = MutableStateFlow(null)

    /**
     * These flows have no replay or buffer. emit suspends until every current collector takes the
     * value and drops it if nobody is collecting, so the screen must already be collecting when
     * the event fires.
     */
    private val passwordCheckRequests = MutableSharedFlow<String>()
    val passwordCheckEvents: SharedFlow<String> = passwordCheckRequests.asSharedFlow()

    private val copyIdRequests = MutableSharedFlow<String>()
    val copyIdEvents: SharedFlow<String> = copyIdRequests.asSharedFlow()

    private val shareRequests = MutableSharedFlow<String>(0)
    val shareEvents: SharedFlow<String> = shareRequests.asSharedFlow()



    /**
     * Rebuilt whenever any of the five sources changes. Eagerly starts collection at construction,
     * so uiState.value stays current even with no subscriber; unlock, copy and share read it
     * directly. Before the account loads, publicKey is "" and accountName is null.
     */
    val uiState: StateFlow<AccountPasswordState> =
        combine(
            account,
            password,
            isLoading,
            passwordIsIncorrect,
            appConfigRepository.lockStateFlow,
        ) { account, password, isLoading, passwordIsIncorrect, allowedDeleting ->
            AccountPasswordState(
                publicKey = account?.address.orEmpty(),
                accountName = account?.accountName,
                password = password,
                isLoading = isLoading,
                passwordIsIncorrect = passwordIsIncorrect,
                allowedDeleting = allowedDeleting,
            )
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            AccountPasswordState(),
        )

    init {
        viewModelScope.launch {
            // Each emitted value stops the spinner and is shown as an error toast.
            observable.asFlow()
                .collect { isLoading.value = false; toastService.showErrorToast(it) }
        }
        viewModelScope.launch(errorHandler) {
            val destination = savedStateHandle.toRoute<AuthDestinations.LogInByPassword>()
            val address = destination.fileName
            logDebug("input: fileName=$address", tag)
            // The route's fileName is parsed into the public key. A missing name becomes "", so
            // accountName in the state is null only until this step finishes.
            address.parseHexId().also {
                logDebug("publicKey=$it", tag)
                val accountName = walletService.getAccountName(it).orEmpty()
                logDebug("accountName=$accountName", tag)
                account.value = Account(it, accountName)
            }
        }
    }

    fun onEvent(event: AccountPasswordEvent) {
        when (event) {
            is OnChangePasswordEvent -> {
                password.value = event.password
                // Editing the password clears a shown error, so the error mark lasts only until
                // the next keystroke.
                if (passwordIsIncorrect.value) {
                    passwordIsIncorrect.value = false
                }
            }
            is OnUnlockEvent -> viewModelScope.launch(errorHandler) {
                val destination = savedStateHandle.toRoute<AuthDestinations.LogInByPassword>()
                // Snapshot of the text at the moment of the tap; later edits do not affect this
                // attempt.
                val password: String = uiState.value.password.text
                isLoading.value = true
                try {
                    // The check runs on the wallet service's own context and receives the raw
                    // fileName, not the parsed key.
                    val credentials = withContext(walletService.scope) {
                        getAuthenticatedWallet(
                            walletService = walletService,
                            password = password,
                            accountAddress = destination.fileName,
                        )
                    }
                    accountRepository.saveCredentials(credentials, password)
                } catch (t: Throwable) {
                    logDebug(t.stackTraceToString(), tag = errorTag)
                    passwordIsIncorrect.value = true
                    isLoading.value = false
                }
            }
            is CopyAccountIdEvent -> {
                viewModelScope.launch(errorHandler) {
                    copyIdRequests.emit(uiState.value.publicKey)
                    toastService.info(R.string.toast_account_id_copied, R.drawable.ic_24_copy)
                }
            }

            is CheckPasswordEvent -> viewModelScope.launch(errorHandler) {
                val destination = savedStateHandle.toRoute<AuthDestinations.LogInByPassword>()
                // Sends the route's fileName as it is, not the parsed public key.
                passwordCheckRequests.emit(destination.fileName)
            }
            is ShareAccountEvent -> viewModelScope.launch(
                errorHandler,
                block = { shareRequests.emit(uiState.value.publicKey) },
            )
        }
    }

    companion object {
        private val tag: String = "AccountPasswordViewModel"
        private val errorTag: String = "error_unlock_password"
    }
}
