package app.wallet

import android.content.Context
import app.melrazo.ApiCallHelper
import app.session.AccountService
import hk.TaskApiHolder
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider
import app.util6.toWalletData
import auth.AuthService
import billing.MelraZoSession
import kotlinx.coroutines.flow.update

class WalletRepository(
    private val accountService: AccountService,
    authProvider: AuthService,
    private val dispatcherProvider: DispatcherProvider,
    private val context: Context
) : MelraZoSession<WalletData>(authProvider) {

    // Supplies the last argument of the wallet requests; may be replaced from outside
    var tokenProvider: () -> String = { "" }

    override suspend fun load() {
        val response = signedRequest { sign ->
            val cred = accountService.credentials
            TaskApiHolder.walletApi.getWalletData(sign, cred.address, tokenProvider())
        }.let { ApiCallHelper.call({ it }, context) }
        val data = response.toWalletData()
        // Overwrites the whole state with the newly loaded wallet.
        state.value = data
    }

    suspend fun refreshWallet(nextPage: Long, order: String) {
        val response = signedRequest { sign ->
            val cred = accountService.credentials
            TaskApiHolder.walletApi.getWalletPage(sign, cred.address, tokenProvider(), nextPage, order)
        }.let { ApiCallHelper.call({ it }, context) }
        val data = response.toWalletData()
        // The page's withdraw records are appended to the earlier ones; the per-token balances
        // are replaced, so each token stays listed once.
        state.update { WalletData(data.balances, it?.records.orEmpty() + data.records) }
    }
}
