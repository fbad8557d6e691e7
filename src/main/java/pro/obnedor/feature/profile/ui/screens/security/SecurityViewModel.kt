/*
 * Exposes the account password, the hex form of the private key and a toggled flag as one state
 * flow, and copies either secret to the clipboard with a toast on request. The password is read
 * once at construction, so a missing password stops the view model from being built.
 */
package pro.obnedor.feature.profile.ui.screens.security

import app.session.AccountService
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import notice.info
import pro.obnedor.storage.R
import androidx.lifecycle.viewModelScope
import billing.MelraZoService
import app.core.bytesToHexString
import app.content.ObservableStore
import app.content.RawThrow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import toast.ErrorToastPresenter

class SecurityViewModel(
    private val context: Context,
    accountService: AccountService,
    private val toastService: ErrorToastPresenter,
    private val melraZoService: MelraZoService,
) : ObservableStore() {

    /**
     * Throws RawThrow at construction when the account service has no password.
     */
    val password: String = accountService.password ?: throw RawThrow("getPassword", RuntimeException())

    /**
     * The private key of the account, shown as a hex string.
     */
    val accountName: String = accountService.credentials.privateKey.bytesToHexString()

    /**
     * Flipped by ChangeVisibility and passed to SecurityState as its third value.
     */
    private val deleteTrigger = MutableStateFlow(false)

    /**
     * The first source never changes, so new states come only from the flag; the initial value
     * holds empty strings and false.
     */
    val state: StateFlow<SecurityState> = combine(
        MutableStateFlow(Any()),
        deleteTrigger,
    ) { _, deleting ->
        SecurityState(password, accountName, deleting)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SecurityState("", "", false))

    fun onEvent(event: SecurityEvent) {
        when (event) {
            ChangeVisibility -> deleteTrigger.value = !deleteTrigger.value
            CopyPassword -> copy(password, R.string.password_copied)
            CopyPrivateKey -> copy(accountName, R.string.private_key_copied)
        }
    }

    private fun copy(text: String, message: Int) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces any earlier primary clip with a plain-text clip that has a null label.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        // Shows an info toast with the given string resource and the copy icon.
        toastService.info(message, R.drawable.ic_24_copy)
    }
}
