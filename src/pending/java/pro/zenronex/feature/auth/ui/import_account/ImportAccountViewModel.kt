package pro.zenronex.feature.auth.ui.import_account

import app.content.ObservableStore
import app.ui.dispatch.CoroutineBuilders
import app.events.EmptyEvent
import kotlinx.coroutines.flow.Flow as FlowSource
import kotlinx.coroutines.flow.SharingStarted as SharingPolicy
import app.flow2.StateFlows
import app.util2.MultiHolder
import androidx.compose.ui.text.input.TextFieldValue as DialogDefaults
import lifecycle.FlowFactory
import merge.CombinedFlow
import pro.zenronex.feature.auth.ui.changepassword.ChangePasswordSuspendLambda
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
    val isLoading = StateFlows.mutableStateFlow(false)

    val privateKeyField = StateFlows.mutableStateFlow(DialogDefaults())
    /**
     * Starts valid, matching the ImportAccountState default, so the initial state agrees before
     * the first combined emission.
     */
    val privateKeyValid = StateFlows.mutableStateFlow(true)

    val passwordField = StateFlows.mutableStateFlow(DialogDefaults())
    /**
     * Password flags also start valid, like the ImportAccountState defaults.
     */
    val passwordValid = StateFlows.mutableStateFlow(true)
    val repeatedPasswordField = StateFlows.mutableStateFlow(DialogDefaults())
    val repeatedPasswordValid = StateFlows.mutableStateFlow(true)

    // All form flows combined into the screen state
    val state = StateFlows.stateIn(
        CombinedFlow(
            arrayOf<FlowSource>(
                privateKeyField,
                privateKeyValid,
                passwordField,
                passwordValid,
                repeatedPasswordField,
                repeatedPasswordValid,
                isLoading
            ),
            1
        ),
        FlowFactory.viewModelScope(this),
        SharingPolicy,
        ImportAccountState()
    )

    init {
        // Runs in viewModelScope and is cancelled when this view model is cleared.
        CoroutineBuilders.launch(FlowFactory.viewModelScope(this), null, null, ChangePasswordSuspendLambda(this, null, 2), 3)
    }

}
