package pro.obnedor.feature.profile.ui.screens.security

import app.session.AccountService
import android.content.Context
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
     * Construction fails when no password is stored, so the screen never holds a null one.
     */
    val password: String = accountService.password ?: throw RawThrow("getPassword", RuntimeException())

    /**
     * The private key of the account, shown as a hex string.
     */
    val accountName: String = accountService.credentials.privateKey.bytesToHexString()

    private val deleteTrigger = MutableStateFlow(false)

    /**
     * The first source never changes, so only deleteTrigger drives updates. The initial value has
     * empty strings.
     */
    val state: StateFlow<SecurityState> = combine(
        MutableStateFlow(Any()),
        deleteTrigger,
    ) { _, deleting ->
        SecurityState(password, accountName, deleting)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SecurityState("", "", false))
}
