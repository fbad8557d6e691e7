package pro.zenronex.feature.auth.ui.create_account

import android.content.ClipboardManager
import android.content.ClipData
import analytics.PrivateKeyPasswordCopyButton
import notice.info
import pro.obnedor.storage.R
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.zenronex.feature.auth.ui.writeWallet
import validation.Validators
import android.content.Context
import app.core.bytesToHexString
import app.content.ObservableStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import app.events.EmptyEvent
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.util2.MultiHolder
import androidx.lifecycle.viewModelScope
import org.web3j.crypto.Keys
import androidx.lifecycle.asFlow
import security.PasswordGenerator
import file.ops.JsonConverters
import app.support2.hexStringToBytes
import toast.ErrorToastPresenter
import app.account2.AccountNameManager

/**
 * ViewModel for creating a new account.
 *
 * On creation it fills the state with a newly generated private key and password.
 *
 * @param context [Context] The Android context, used for accessing system services.
 * @param walletService [AccountNameManager] Service for wallet operations.
 * @param toastService [ErrorToastPresenter] Service for displaying messages.
 * @param analyticService [EmptyEvent] Service for tracking analytics events.
 */
class CreateAccountViewModel(
    val context: Context,
    val walletService: AccountNameManager,
    val toastService: ErrorToastPresenter,
    val analyticService: EmptyEvent,
    val dataStore: JsonConverters,
    val secureStorage: MultiHolder
) : ObservableStore() {

    /**
     * Looked up once when the view model is built; the cast fails at construction if the service
     * is not a ClipboardManager.
     */
    val clipboardManager: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    val privateKeyState = MutableStateFlow(CreateAccountState())

    val state = privateKeyState.asStateFlow()

    init {
        // Runs in viewModelScope, so the coroutine is cancelled when this view model is cleared.
        viewModelScope.launch { errors.asFlow().collect { privateKeyState.update { state -> state.copy(isLoading = false) }; toastService.showErrorToast(it) } }

        // Puts a freshly generated private key and password into the state; key generation is retried once on failure
        do {
            // compareAndSet loop: if another writer changed the state after this read, the update
            // is rebuilt from the new value instead of overwriting it, with a new key and
            // password.
            val current = privateKeyState.value
            val keyLength = 64
            val privateKeyBytes = try {
                // 64 hex digits are 32 bytes, the size of a secp256k1 private key;
                // BigInteger.toString(16) omits leading zeros, so the digit string can be shorter.
                Keys.createEcKeyPair().privateKey.toString(16).hexStringToBytes(keyLength)
            } catch (e: Throwable) {
                // A failure here is not caught and escapes the init block.
                Keys.createEcKeyPair().privateKey.toString(16).hexStringToBytes(keyLength)
            }
        } while (!privateKeyState.compareAndSet(
                current,
                current.copy(
                    privateKey = bytesToHexString(privateKeyBytes),
                    password = PasswordGenerator.generate()
                )
            )
        )
    }

    /**
     * The screen's actions (the first commit's onEvent, ScreenActionHandler case 12). Copying puts
     * the key and the password, each under its label, on the clipboard, shows the toast and
     * reports it. Submitting a password with a letter and a digit creates the account; the first
     * commit's body for it (a log-in and password hash on an account server) is another
     * version's, so this version writes the wallet with the shown key and password and signs it
     * in (already signed in: the file only); a failure is shown and the form stays.
     */
    fun onEvent(event: CreateAccountEvent) {
        when (event) {
            is CopyCredentials -> {
                val privateKeyLabel = context.getString(R.string.private_key)
                val clipData = ClipData.newPlainText(
                    "",
                    privateKeyLabel + " \n" + privateKeyState.value.privateKey + "\n\n" +
                        context.getString(R.string.password) + " \n" + privateKeyState.value.password
                )
                clipboardManager.setPrimaryClip(clipData)
                toastService.info(R.string.password_key_copied, R.drawable.ic_24_copy)
                (analyticService as AnalyticsEventTracker).trackEvent(PrivateKeyPasswordCopyButton())
            }

            is SubmitPassword -> {
                val value = privateKeyState.value
                if (Validators.containsLetterAndDigit(value.password)) {
                    privateKeyState.update { it.copy(isLoading = true) }
                    viewModelScope.launch(exceptionHandler) {
                        writeWallet(walletService, dataStore, value.privateKey, value.password, secureStorage)
                        privateKeyState.update { it.copy(isLoading = false) }
                    }
                }
            }
        }
    }
}
