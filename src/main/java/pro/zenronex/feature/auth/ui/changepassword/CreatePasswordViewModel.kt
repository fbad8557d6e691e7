/*
 * Drives the new-password form. The account comes from the EnterPassword route. Five mutable flows
 * hold the loading flag and each field's text and error, and they are combined into the single
 * CreatePasswordState that the screen collects. onEvent writes those flows. A submit validates
 * both fields and only then launches the write under errorHandler. The errors collector started in
 * init shows each failure and turns loading off again.
 */
package pro.zenronex.feature.auth.ui.changepassword

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import notice.info
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.account2.AccountNameManager
import app.content.ObservableStore
import app.events.EmptyEvent
import app.support2.parseHexId
import file.ops.JsonConverters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pro.obnedor.storage.R
import pro.zenronex.feature.auth.ui.AuthDestinations
import toast.ErrorToastPresenter
import validation.Validators

/**
 * Sets the password of the account being created (or imported) and writes its wallet: the
 * account and its key come from the EnterPassword route. The class is absent in the first commit;
 * its bodies are the first commit's bag cases: the state's combine step (PrireNoLoadSuspend case
 * 1), the failure collector (ChangePasswordSuspendLambda case 0 with ViewModelActionCoroutine case
 * 29), onEvent (ScreenActionHandler case 11) and the submit (CreatePasswordTask, absent:
 * PasswordSubmitCoroutine).
 */
class CreatePasswordViewModel(
    savedState: SavedStateHandle,
    val analyticService: EmptyEvent,
    val context: Context,
    val toastService: ErrorToastPresenter,
    val accountNameManager: AccountNameManager,
    val converters: JsonConverters
) : ObservableStore() {

    /**
     * Reads the EnterPassword arguments that navigation stored in the saved state.
     */
    val session = savedState.toRoute<AuthDestinations.EnterPassword>()
    /** The route's account is its wallet file (log in by key); the page shows its address. */
    val accountAddress: String = session.accountId.parseHexId()

    val loadingState = MutableStateFlow(false)
    val passwordInput = MutableStateFlow(TextFieldValue())
    val passwordError = MutableStateFlow<String?>(null)
    val repeatPasswordInput = MutableStateFlow(TextFieldValue())
    val repeatPasswordError = MutableStateFlow<String?>(null)

    /**
     * The nested combines pair each field's value with its error, and the outer combine adds the
     * loading flag. Eagerly starts sharing at once. The initial value matches the flows' starting
     * values: empty fields, no errors, not loading.
     */
    val state: StateFlow<CreatePasswordState> = combine(
        loadingState,
        combine(passwordInput, passwordError) { value, error -> PasswordState(value, error) },
        combine(repeatPasswordInput, repeatPasswordError) { value, error -> PasswordState(value, error) },
    ) { loading, password, repeat -> CreatePasswordState(accountAddress, password, repeat, loading) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CreatePasswordState(accountAddress, PasswordState(), PasswordState(), false))

    init {
        // A failure while writing the wallet is shown and the form can be used again.
        viewModelScope.launch {
            // errors is turned into a flow. Each failure on it shows a toast and sets loading back
            // to false, which brings the next button back.
            errors.asFlow().collect {
                toastService.showErrorToast(it)
                loadingState.value = false
            }
        }
    }

    fun onEvent(event: ChangePasswordItem) {
        when (event) {
            is ChangePassword -> {
                // Any edit clears the field's error, so a message from the last submit disappears
                // as soon as the user types.
                passwordInput.value = event.value
                passwordError.value = null
            }
            is ChangeRepeatPassword -> {
                repeatPasswordInput.value = event.value
                repeatPasswordError.value = null
            }
            CopyAccountId -> {
                // The account id is copied and confirmed by a toast (the first commit also reports
                // AnalyticsEventNone, an event the tracker has no name for).
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip has an empty label and holds the same address the page shows as its
                // title.
                clipboard.setPrimaryClip(ClipData.newPlainText("", accountAddress))
                toastService.info(R.string.toast_account_id_copied, R.drawable.ic_24_copy)
            }
            SubmitPassword -> {
                // Both checks run, so both errors can show at once.
                var error = false
                // The message is read from resources, so it follows the device language.
                if (!Validators.containsLetterAndDigit(passwordInput.value.text)) {
                    passwordError.value = context.getString(R.string.password_contain_error_message)
                    error = true
                }
                // Only the texts are compared, so a different cursor or selection is not a
                // mismatch. For example, "abc1" against "abc1 " fails.
                if (passwordInput.value.text != repeatPasswordInput.value.text) {
                    repeatPasswordError.value = context.getString(R.string.passwords_don_t_match)
                    error = true
                }
                // The write launches only when both checks pass. PasswordSubmitCoroutine receives
                // this model, and errorHandler receives anything it throws.
                if (!error) viewModelScope.launch(errorHandler, block = PasswordSubmitCoroutine(this))
            }
        }
    }
}
