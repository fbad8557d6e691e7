/*
 * Session subclass that pairs an AccountService with a mode; refresh picks which ViewModelWorker
 * job to execute, and PartnerTaskSync reads accountService and provider from it to call the task
 * API.
 */
package app.rewards2

import app.ui.dispatch.v_2
import app.navigation3.ServiceProviderFactory
import app.session.AccountService
import auth.AuthService
import billing.MelraZoSession
import pro.obnedor.feature.pincode.ui.unlock.ViewModelWorker

class AccountTaskHolder(
    val accountService: AccountService,
    authService: AuthService,
    dispatcher: v_2,
    val mode: Int,
) : MelraZoSession(authService) {

    /**
     * PartnerTaskSync casts this result to String as the client argument, so any replacement must
     * return a String.
     */
    var provider: () -> Any? = ServiceProviderFactory(6)

    override suspend fun refresh() {
        // Only mode 0 passes 28; every other value, negative ones included, passes 29.
        when (mode) {
            0 -> execute(ViewModelWorker(this, null, 28))
            else -> execute(ViewModelWorker(this, null, 29))
        }
    }
}
