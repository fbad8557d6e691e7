/*
 * Loads the partner clients for the account's address. load sends an authenticated request with
 * the device language, passes the response through ApiCallHelper, and replaces the inherited state
 * with the start time and the mapped clients; startSync runs it through refresh.
 */
package user

import android.content.Context
import app.melrazo.ApiCallHelper
import app.rewards2.ClientTaskData
import app.session.AccountService
import auth.AuthService
import billing.CheckerTasks
import billing.MelraZoSession
import hk.TaskApiHolder
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher

/**
 * One of the services app.account.AppServices builds for the account: the grow programme's
 * clients with their tasks (GET /api/v4/partners/{address}/{lang}), as the grow-programme screen
 * lists them. Callers add the members they use.
 */
class UserService(
    val accountService: AccountService,
    authService: AuthService,
    val dispatcher: CoroutineDispatcher,
    val mode: Int,
) : MelraZoSession<ClientTaskData>(authService) {
    /** For the API's error messages; AppServices sets it. */
    lateinit var context: Context

    override suspend fun load() {
        val address = accountService.credentials.address
        // Locale.getDefault().language is the bare language code, such as en, with no region.
        val response = execute { jwt -> TaskApiHolder.api.partners(jwt, address, Locale.getDefault().language) }
        // context is read here, after the request has already run; if it was never assigned, the
        // lateinit access throws.
        val partners = ApiCallHelper.call({ response }, context)
        state.value = ClientTaskData(partners.gpStartAt, partners.partners.map(CheckerTasks::client))
    }

    /** Loads the clients in the background. */
    fun startSync() = refresh()
}
