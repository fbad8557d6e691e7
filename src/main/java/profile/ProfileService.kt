/*
 * Loads the current account's profile from the API and publishes it through the session's state
 * flow, which [profile] exposes read-only. load() takes the address from the account's
 * credentials, calls the status endpoint with the session's token and the device language, and
 * stores the converted reply as the new state value.
 */
package profile

import android.content.Context
import app.melrazo.ApiCallHelper
import app.melrazo.MelraZoData
import app.session.AccountService
import app.ui.common.ComposeHelpers
import auth.AuthService
import billing.MelraZoSession
import billing.ProfileSource
import hk.TaskApiHolder
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow

/**
 * The node's profile (status, referrals, badges) loaded from the checker-node API. [variant] 1 is
 * the copy AppServices keeps as its cache.
 */
class ProfileService(
    val accountService: AccountService,
    authService: AuthService,
    val dispatcher: CoroutineDispatcher,
    val context: Context,
    val variant: Int,
) : MelraZoSession<MelraZoData>(authService), ProfileSource {
    override val profile: StateFlow<MelraZoData?> get() = state

    override suspend fun load() {
        // The address is read on every load, so a changed account is picked up the next time.
        val address = accountService.credentials.address
        // execute supplies the token that the block passes as the first argument.
        val response = execute { jwt ->
            TaskApiHolder.api.melraZoStatus(jwt, address, Locale.getDefault().language)
        }
        // The reply is passed through ApiCallHelper.call with the context, and its result is
        // turned into the profile type before it replaces the state.
        state.value = ComposeHelpers.toMelraZoStatus(ApiCallHelper.call({ response }, context))
    }
}
