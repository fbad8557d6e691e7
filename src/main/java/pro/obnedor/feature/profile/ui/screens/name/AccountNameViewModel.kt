/*
 * Edits the account's display name. The field value and its error are kept in two state flows and
 * combined into one eagerly started state. On creation the stored name for the account address is
 * loaded into the field if one exists. Saving writes the field text for that address and then
 * emits on saved.
 */
package pro.obnedor.feature.profile.ui.screens.name

import app.session.AccountService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import toast.ErrorToastPresenter
import app.account2.AccountNameManager

internal class AccountNameViewModel(
    private val accountService: AccountService,
    private val toastService: ErrorToastPresenter,
    private val walletService: AccountNameManager,
) : ObservableStore() {

    private val _nameFieldValue = MutableStateFlow(TextFieldValue())
    private val _textFieldError = MutableStateFlow(ErrorState.NONE)

    val state = combine(_nameFieldValue, _textFieldError) { nameFieldValue, textFieldError ->
        AccountNameState(
            nameFieldValue = nameFieldValue,
            textFieldError = textFieldError,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AccountNameState(TextFieldValue(), ErrorState.NONE))

    init {
        viewModelScope.launch {
            // Only the first non-null name is used; when there is none, the launch returns and the
            // field stays empty.
            val nameChanged = flowOf(accountService.credentials.address)
                .map { walletService.getAccountName(it) }
                .filterNotNull()
                .distinctUntilChanged { old, new -> old == new }
                .firstOrNull() ?: return@launch
            _nameFieldValue.value = TextFieldValue(text = nameChanged)
        }
    }

    /** Screen closes after a save. */
    val saved = MutableSharedFlow<Unit>()

    fun onEvent(event: AccountNameEvent) {
        when (event) {
            is OnChangeNameEvent -> _nameFieldValue.value = event.nameFieldValue
            // A failure in setAccountName is passed to errorHandler and saved is not emitted.
            // Because saved has no replay, only a collector active at that moment sees the
            // emission.
            SaveNameEvent -> viewModelScope.launch(errorHandler) {
                walletService.setAccountName(accountService.credentials.address, _nameFieldValue.value.text)
                saved.emit(Unit)
            }
        }
    }
}
