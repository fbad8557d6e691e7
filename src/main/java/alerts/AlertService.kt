/*
 * Keeps its three constructor dependencies as public properties. It exposes data and errors as
 * read-only StateFlow views of MutableStateFlows, so collectors get the current value at once.
 */
package alerts

import app.session.AccountService
import auth.AuthService
import billing.DataState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One of the services app.account.AppServices builds for the account: the referral screen's
 * alerts (the grow-programme rewards for invited friends, referral.InviteFriendsRewardItem), with
 * their loading flag and last error. No API of the first commit names where they are loaded from,
 * so [load] leaves the list empty. Callers add the members they use.
 */
class AlertService(
    val accountService: AccountService,
    val authService: AuthService,
    val dispatcher: CoroutineDispatcher,
) {
    /**
     * Starts as an empty list with false, and outside code cannot emit to it without casting to
     * MutableStateFlow.
     */
    val data: StateFlow<DataState> = MutableStateFlow(DataState(emptyList<Any>(), false))
    val errors: StateFlow<Throwable?> = MutableStateFlow(null)

    fun load() {}
}
