package pro.obnedor.feature.profile.ui.screens.password

import app.session.AccountService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import toast.ErrorToastPresenter
import app.account2.AccountNameManager
import androidx.lifecycle.asFlow
import app.core.bytesToHexString
import app.coroutine2.SuspendBody
import app.support2.AppUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import validation.Validators

/**
 * Holds two password fields, each with its own incorrect flag, plus a loading flag.
 */
internal class PasswordViewModel(
    private val accountService: AccountService,
    private val toastService: ErrorToastPresenter,
    private val walletService: AccountNameManager,
) : ObservableStore() {

    private val _primaryPassword = MutableStateFlow(TextFieldValue())
    private val _primaryPasswordIncorrect = MutableStateFlow(false)

    private val _repeatPassword = MutableStateFlow(TextFieldValue())
    private val _repeatPasswordIncorrect = MutableStateFlow(false)

    private val _isLoading = MutableStateFlow(false)

    /**
     * No replay or buffer. An event emitted while nothing collects is lost, and emit waits for the
     * collectors that are present.
     */
    private val _events = MutableSharedFlow<Unit>()
    val events = _events.asSharedFlow()

    /**
     * Each source is a StateFlow, so combine produces a state at once. The initial value mirrors
     * the sources' defaults, so the two never disagree before the first emission.
     */
    val state = combine(
        _primaryPassword,
        _primaryPasswordIncorrect,
        _repeatPassword,
        _repeatPasswordIncorrect,
        _isLoading,
    ) { primaryPassword, primaryPasswordIncorrect, repeatPassword, repeatPasswordIncorrect, isLoading ->
        PasswordState(
            primaryPassword = primaryPassword,
            primaryPasswordIncorrect = primaryPasswordIncorrect,
            repeatPassword = repeatPassword,
            repeatPasswordIncorrect = repeatPasswordIncorrect,
            isLoading = isLoading,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = PasswordState(
            primaryPassword = TextFieldValue(),
            primaryPasswordIncorrect = false,
            repeatPassword = TextFieldValue(),
            repeatPasswordIncorrect = false,
            isLoading = false,
        )
    )

    init {
        viewModelScope.launch {
            // A failed change is shown and the form can be sent again.
            errors.asFlow().collectLatest { toastService.show(it); _isLoading.value = false }
        }
    }

    /**
     * Editing a field clears its incorrect flag. Done checks both fields (both flags can be set at
     * once: the password needs a letter and a digit, the repeat must match) and then changes the
     * password.
     */
    fun onEvent(event: PasswordEvent) {
        when (event) {
            is OnPrimaryPasswordChangeEvent -> {
                _primaryPassword.value = event.password
                _primaryPasswordIncorrect.value = false
            }
            is OnRepeatPasswordChangeEvent -> {
                _repeatPassword.value = event.password
                _repeatPasswordIncorrect.value = false
            }
            PasswordDoneAction -> {
                var incorrect = false
                if (!Validators.containsLetterAndDigit(_primaryPassword.value.text)) {
                    _primaryPasswordIncorrect.value = true
                    incorrect = true
                }
                if (_repeatPassword.value.text != _primaryPassword.value.text) {
                    _repeatPasswordIncorrect.value = true
                    incorrect = true
                }
                if (!incorrect) {
                    _isLoading.value = true
                    // The text is read now, so later edits don't change what is stored.
                    val password = _primaryPassword.value.text
                    viewModelScope.launch(exceptionHandler) { changePassword(password) }
                }
            }
        }
    }

    /**
     * The account's wallet file is written again under the new password (the old file of the
     * address is removed first), the password is stored, and events tells the screen it is saved.
     */
    private suspend fun changePassword(password: String) {
        val account = accountService.credentials
        walletService.syncAccount(AppUtils.stripHexPrefix(account.address))
        withContext(walletService.scope, SuspendBody(walletService, password, account.privateKey.bytesToHexString(), null, 11))
        accountService.savePassword(password)
        _events.emit(Unit)
        _isLoading.value = false
    }
}
