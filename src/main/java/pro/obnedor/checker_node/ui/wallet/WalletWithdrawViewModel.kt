/*
 * Backs the withdraw screen for the token named in the route. It picks that token's balance out of
 * the shared wallet state. withdraw sends a signed request through repository.execute and checks
 * the parsed answer's error text. On success it marks done and reloads the wallet; inProgress
 * brackets each attempt, and every failure becomes a toast.
 */
package pro.obnedor.checker_node.ui.wallet

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.account.AppServices
import app.content.ObservableStore
import app.events.EmptyEvent
import app.melrazo.ApiCallHelper
import app.session.AccountService
import app.content.TextError
import app.wallet.WalletBalancesData
import billing.MelraZoService
import hk.TaskApiHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pro.obnedor.checker_node.data.retrofit.wallet.WithdrawalRequest
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import toast.ErrorToastPresenter

/** Withdrawal of one wallet token (the route's tokenId). */
class WalletWithdrawViewModel(
    savedStateHandle: SavedStateHandle,
    val context: Context,
    dispatcher: CoroutineDispatcher,
    val melraZoService: MelraZoService,
    val toastService: ErrorToastPresenter,
    val accountService: AccountService,
    val analyticService: EmptyEvent,
) : ObservableStore() {
    /**
     * Decoded from the WalletWithdraw route's arguments, so this view model must be created for
     * that destination; the id is compared with each balance's id.
     */
    private val tokenId = savedStateHandle.toRoute<MelraZoDestinations.WalletWithdraw>().tokenId

    private val repository = (melraZoService as AppServices).walletRepository

    /** The token's balance; null until the wallet is loaded or when it holds no such token. */
    val balance: StateFlow<WalletBalancesData?> = repository.state
        .map { wallet -> wallet?.balances?.find { it.id == tokenId } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** A withdrawal is being sent. */
    val inProgress = MutableStateFlow(false)

    /** The withdrawal was accepted. */
    val done = MutableStateFlow(false)

    init {
        // Asks for a load only while the repository holds no wallet; otherwise the state already
        // held is reused.
        if (repository.state.value == null) repository.refresh()
    }

    /** Withdraws the token's balance, naming the post that shared it. */
    fun withdraw(twitter: String) {
        viewModelScope.launch(errorHandler) {
            inProgress.value = true
            try {
                val address = accountService.credentials.address
                val response = repository.execute { sign -> TaskApiHolder.walletApi.withdraw(sign, address, WithdrawalRequest(tokenId, twitter)) }
                val answer = ApiCallHelper.call({ response }, context)
                // A non-empty error text becomes a TextError with line breaks turned into spaces,
                // e.g. "Limit\nreached" becomes "Limit reached". It then lands in the catch below
                // as a toast and done stays false.
                if (answer.error.isNotEmpty()) throw TextError(answer.error.replace("\n", " "))
                done.value = true
                repository.loadNow()
            } catch (e: Throwable) {
                toastService.showErrorToast(e)
            } finally {
                // Cleared on every path, including after an error, so the button can show again.
                inProgress.value = false
            }
        }
    }
}
