package pro.zenronex.feature.auth.ui.import_account

import app.content.ObservableStore
import app.helpers.AppUtils
import pro.zenronex.feature.auth.ui.writeWallet
import validation.Validators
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

    /**
     * The screen's actions (the first commit's onEvent, ScreenActionHandler case 13). Editing a
     * field marks it valid again until the next submit. Submitting checks all three fields and
     * writes every flag, so an error shown earlier clears once its field passes: the key must parse
     * as hex and be 64 digits without its "0x", the password needs a letter and a digit, and the
     * repeat must match. A valid form writes the wallet from the key as typed (ImportAccountTask,
     * absent in the first commit); a failure is shown and the form stays.
     */
    fun onEvent(event: ImportAccountItem) {
        when (event) {
            is OnChangePrivateKeyEvent -> {
                privateKeyField.value = event.privateKey
                privateKeyValid.value = true
            }

            is OnChangePasswordEvent -> {
                passwordField.value = event.password
                passwordValid.value = true
            }

            is OnChangeRepeatedPasswordEvent -> {
                repeatedPasswordField.value = event.repeatedPassword
                repeatedPasswordValid.value = true
            }

            is SubmitImport -> {
                val key = privateKeyField.value.text
                val parsed = try {
                    AppUtils.hexStringToBytes(AppUtils.stripHexPrefix(key), 64)
                    true
                } catch (e: Throwable) {
                    false
                }
                val isKeyValid = parsed && AppUtils.stripHexPrefix(key).length == 64
                val isPassValid = Validators.containsLetterAndDigit(passwordField.value.text)
                val isRepeatValid = passwordField.value.text == repeatedPasswordField.value.text
                privateKeyValid.value = isKeyValid
                passwordValid.value = isPassValid
                repeatedPasswordValid.value = isRepeatValid
                if (isKeyValid && isPassValid && isRepeatValid) {
                    val password = passwordField.value.text
                    isLoading.value = true
                    viewModelScope.launch(exceptionHandler) {
                        writeWallet(walletService, dataStore, key, password, secureStorage)
                        isLoading.value = false
                    }
                }
            }
        }
    }
}
