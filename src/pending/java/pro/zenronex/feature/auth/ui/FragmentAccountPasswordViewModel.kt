/*
 * Loads the wallet password when constructed and uses it in deleteAccount to delete the account
 * and report it to analytics.
 */
package pro.zenronex.feature.auth.ui

import app.events.EmptyEvent as AnalyticService
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore as BaseViewModel
import kotlinx.coroutines.launch
import toast.ErrorToastPresenter as ToastService
import wallet.WalletService

class FragmentAccountPasswordViewModel(
    private val toastService: ToastService,
    private val walletService: WalletService,
    private val analyticService: AnalyticService
) : BaseViewModel() {

    var password: String? = null
        private set

    private suspend fun initPassword() {
        password = walletService.loadPassword(toastService)
    }

    suspend fun deleteAccount() {
        // Does nothing while password is null, as happens before the load started in init
        // finishes.
        password?.let {
            walletService.deleteAccount(it)

            analyticService.accountDeleted()
        }
    }

    /**
     * Launched in viewModelScope, so the load stops if the view model is cleared.
     */
    init {
        viewModelScope.launch {
            initPassword()
        }
    }
}
