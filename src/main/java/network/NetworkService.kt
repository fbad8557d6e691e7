/*
 * Holds the account, auth, dispatcher and context that network callers share. It also buffers
 * storage-beta events in a concurrent queue.
 */
package network

import android.content.Context
import app.session.AccountService
import auth.AuthService
import kotlinx.coroutines.CoroutineDispatcher

/** One of the services app.account.AppServices builds for the account; callers add the members they use. */
class NetworkService(
    val accountService: AccountService,
    val authService: AuthService,
    val dispatcher: CoroutineDispatcher,
    val context: Context,
) {
    /**
     * Storage-beta events (app.events2) waiting to be sent. app.beta.BetaRepository, which sends
     * them in batches to the beta API, is not in the build yet; the DI points here until it is.
     */
    val pendingEvents = java.util.concurrent.ConcurrentLinkedQueue<app.events2.Event2>()

    /**
     * This only adds to the queue; nothing here drains or sends pendingEvents. The concurrent
     * queue accepts adds from any thread without locking.
     */
    fun handleEvent(event: app.events2.Event2) {
        pendingEvents.add(event)
    }
}
