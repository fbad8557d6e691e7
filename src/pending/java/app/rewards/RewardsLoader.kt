package app.rewards

import app.session.AccountService
import auth.AuthService
import billing.MelraZoSession
import kotlinx.coroutines.CoroutineDispatcher

class RewardsLoader(
    private val accountService: AccountService,
    authService: AuthService,
    dispatcher: CoroutineDispatcher
) : MelraZoSession(authService) {

    /**
     * Loading only fetches the account, wrapped in the execute call inherited from
     * MelraZoSession.
     */
    override suspend fun load() {
        execute {
            accountService.getAccount()
        }
    }

}
