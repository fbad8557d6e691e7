package pro.zenronex.feature.auth.ui.import_account

import app.content.ObservableStore
import kotlinx.coroutines.launch
import app.events.EmptyEvent
import kotlinx.coroutines.flow.Flow as FlowSource
import kotlinx.coroutines.flow.SharingStarted as SharingPolicy
import kotlinx.coroutines.flow.MutableStateFlow
import app.util2.MultiHolder
import androidx.compose.ui.text.input.TextFieldValue as DialogDefaults
import androidx.lifecycle.viewModelScope
import merge.CombinedFlow
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.stateIn
import file.ops.JsonConverters
import toast.ErrorToastPresenter
import app.account2.AccountNameManager

/**
 * ViewModel for importing an existing account.
 *
 * This class holds the input fields of the import screen, their validation flags
 * and the loading flag, and combines them into a single screen state.
 *
 * @param toastService [ErrorToastPresenter] Service for displaying messages
 * @param analyticService [EmptyEvent] Service for tracking analytics events
 * @param walletService [AccountNameManager] Service for wallet operations
 */
class ImportAccountViewModel(
    val toastService: ErrorToastPresenter,
    val dataStore: JsonConverters,
    val analyticService: EmptyEvent,
    val secureStorage: MultiHolder,
    val walletService: AccountNameManager,
) : ObservableStore() {

    /**
     * Each input and flag is a separate flow so it can be updated alone; state merges them.
     */
    val isLoading = MutableStateFlow(false)

    val privateKeyField = MutableStateFlow(DialogDefaults())
    /**
     * Starts valid, matching the ImportAccountState default, so the initial state agrees before
     * the first combined emission.
     */
    val privateKeyValid = MutableStateFlow(true)

    val passwordField = MutableStateFlow(DialogDefaults())
    /**
     * Password flags also start valid, like the ImportAccountState defaults.
     */
    val passwordValid = MutableStateFlow(true)
    val repeatedPasswordField = MutableStateFlow(DialogDefaults())
    val repeatedPasswordValid = MutableStateFlow(true)

    // All form flows combined into the screen state
    val state = (
        CombinedFlow(
            arrayOf<FlowSource<*>>(
                privateKeyField,
                privateKeyValid,
                passwordField,
                passwordValid,
                repeatedPasswordField,
                repeatedPasswordValid,
                isLoading
            ),
            1
        ) as FlowSource<ImportAccountState>).stateIn(
        viewModelScope,
        SharingPolicy.Eagerly,
        ImportAccountState()
    )

    init {
        // Runs in viewModelScope and is cancelled when this view model is cleared.
        viewModelScope.launch { errors.asFlow().collect { isLoading.value = false; toastService.showErrorToast(it) } }
    }

}
