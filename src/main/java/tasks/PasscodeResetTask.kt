/*
 * A suspend function object that, when invoked, clears the stored PIN by writing null through the
 * passcode store's storage.
 */
package tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import passcode.PasscodeStore

/** After a lockout ends: forgets the PIN, so a new one has to be created. */
class PasscodeResetTask(
    val store: PasscodeStore,
    val completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.dataSource.storage.setPincode(null)
    }
}
