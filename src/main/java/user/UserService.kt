package user

import app.session.AccountService
import auth.AuthService
import kotlinx.coroutines.CoroutineDispatcher

/** One of the services app.account.AppServices builds for the account; callers add the members they use. */
class UserService(
    val accountService: AccountService,
    val authService: AuthService,
    val dispatcher: CoroutineDispatcher,
    val mode: Int,
)
