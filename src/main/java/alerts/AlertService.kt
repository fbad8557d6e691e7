package alerts

import app.session.AccountService
import auth.AuthService
import kotlinx.coroutines.CoroutineDispatcher

/** One of the services app.account.AppServices builds for the account; callers add the members they use. */
class AlertService(
    val accountService: AccountService,
    val authService: AuthService,
    val dispatcher: CoroutineDispatcher,
)
