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
        }
    }
}
