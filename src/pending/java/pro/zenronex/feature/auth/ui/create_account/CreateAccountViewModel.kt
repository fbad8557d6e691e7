package pro.zenronex.feature.auth.ui.create_account

import android.content.ClipboardManager
import android.content.Context
import common.Extensions
import app.content.ObservableStore
import app.ui.dispatch.CoroutineBuilders
import app.events.EmptyEvent
import kotlinx.coroutines.flow.StateFlow as StateFlowHolder
import app.flow2.StateFlows
import app.util2.MultiHolder
import lifecycle.FlowFactory
import org.web3j.crypto.Keys
import pro.zenronex.feature.auth.ui.changepassword.ChangePasswordSuspendLambda
import security.PasswordGenerator
import file.ops.JsonConverters
import support.AppUtils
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

    val privateKeyState = StateFlows.mutableStateFlow(CreateAccountState())

    val state = StateFlowHolder(privateKeyState)

    init {
        // Runs in viewModelScope, so the coroutine is cancelled when this view model is cleared.
        CoroutineBuilders.launch(FlowFactory.viewModelScope(this), null, null, ChangePasswordSuspendLambda(this, null, 1), 3)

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
                AppUtils.hexToBytes(Keys.createEcKeyPair().privateKey.toString(16), keyLength)
            } catch (e: Throwable) {
                // A failure here is not caught and escapes the init block.
                AppUtils.hexToBytes(Keys.createEcKeyPair().privateKey.toString(16), keyLength)
            }
        } while (!privateKeyState.compareAndSet(
                current,
                current.copy(
                    privateKey = Extensions.bytesToHexString(privateKeyBytes),
                    password = PasswordGenerator.generate()
                )
            )
        )
    }
}
