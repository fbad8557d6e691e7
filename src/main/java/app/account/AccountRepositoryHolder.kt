/*
 * Builds one AuthService from the account service and the default health state.
 */
package app.account

import app.session.AccountService
import api.AccountHealthState
import auth.AuthService

class AccountRepositoryHolder(
    accountService: AccountService
) {
    val repository = AuthService(accountService, AccountHealthState.Default)
}
