/*
 * Returns a pointer-input block that waits for the first down on the Initial pass and, for touch
 * or stylus input only, treats a press still held when the view configuration's long-press timeout
 * expires as a long press. In that case it launches the block built by a0.t_2 from the shared flag
 * and action in the given scope, then consumes the release.
 */
package app.ui.lambdas

import app.flow.z6_2
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

fun collectWithRetry(
    scope: CoroutineScope,
    action: z6_2,
): suspend AwaitPointerEventScope.() -> Unit = {
    val isLongPressed = MutableStateFlow(false)
    val timeoutMillis = viewConfiguration.longPressTimeoutMillis
    val pass = PointerEventPass.Initial
    val inputType = awaitFirstDown(pass = pass).type
    // Only touch and stylus presses are watched for a long press.
    if (inputType == PointerType.Touch || inputType == PointerType.Stylus) {
        try {
            // A release or cancellation before timeoutMillis ends normally with no launch; only
            // the timeout exception reaches the launch.
            withTimeout(timeoutMillis) {
                waitForUpOrCancellation(pass = pass)
            }
        } catch (timeout: PointerEventTimeoutCancellationException) {
            // The press outlasted the timeout: start the long-press work and eat the release.
            @Suppress("UNCHECKED_CAST")
            scope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = a0.t_2(isLongPressed, action, null, 12) as suspend CoroutineScope.() -> Unit
            )
            waitForUpOrCancellation(pass = pass)?.consume()
        } finally {
            // Runs on every exit from the try, so the flag given to the launched block ends false
            // after the release, whether or not anything was launched.
            isLongPressed.value = false
        }
    }
}
