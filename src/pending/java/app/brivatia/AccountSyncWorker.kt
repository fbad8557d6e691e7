/*
 * Runs one of two coroutine tasks within a MelraZoSession built from authService, and variant
 * picks both that task and the initial state object.
 */
package app.brivatia

import app.coroutines.CoroutineTask3
import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation3.ServiceProviderFactory
import app.session.AccountService
import billing.MelraZoSession
import app.content4.ResumableTask
import auth.AuthService

class AccountSyncWorker(
    val accountService: AccountService,
    authService: AuthService,
    dispatcher: CoroutineDispatcher,
    val context: Context,
    val variant: Int
) : MelraZoSession(authService) {
    /**
     * Only variant 1 gets a ServiceProviderFactory; every other variant starts with a false flow.
     */
    var state: Any = if (variant == 1) ServiceProviderFactory(6) else MutableStateFlow(false)

    override suspend fun execute() {
        when (variant) {
            // Only variant 0 runs CoroutineTask3; any other value, including 1, runs
            // ResumableTask.
            0 -> coroutineScope(CoroutineTask3(this, null, 13))
            else -> coroutineScope(ResumableTask(this, null, 9))
        }
    }
}
