/*
 * A suspend block that waits, then sets the shared visibility state: variant 0 sets true after 500
 * ms, any other variant sets null after 1000 ms.
 */
package app.ui.animation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BlinkStateCoroutine(
    val visibleState: MutableState<Boolean?>,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            delay(500L)
            visibleState.value = true
        } else {
            delay(1000L)
            visibleState.value = null
        }
    }
}
