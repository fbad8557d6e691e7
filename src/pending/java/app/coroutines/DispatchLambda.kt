/*
 * Runs callback2 on payload and then cancels the stored scope; type only chooses which exception
 * is passed to cancel.
 */
package app.coroutines

import app.actions.DispatchAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class DispatchLambda(
    val callback2: suspend (Any?) -> Any?,
    val payload: Any?,
    val scope: CoroutineScope,
    val type: Int
) {
    suspend fun run(coroutineScope: CoroutineScope): Unit {
        when (type) {
            0 -> {
                callback2(payload)
                // Cancelling comes after callback2 returns, so a throwing callback leaves scope
                // uncancelled.
                scope.cancel(ColorSchemeAction())
            }
            else -> {
                callback2(payload)
                scope.cancel(DispatchAction())
            }
        }
        return Unit
    }
}
