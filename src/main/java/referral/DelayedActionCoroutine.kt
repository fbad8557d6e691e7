/*
 * Sets the timing of the balance card: a 500 ms wait, a state update in a child coroutine that is
 * joined, a second 500 ms wait, then the callback.
 */
package referral

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Waits, moves the reward into the balance, waits again and then calls [onDone]. */
internal class DelayedActionCoroutine(
    private val onDone: () -> Unit,
    private val amount: Long,
    private val total: Long,
    private val remainderState: MutableLongState,
    private val amountState: MutableLongState,
) {

    suspend fun invoke(updateTransferredTotals: CoroutineScope) {
        delay(500)
        // The update runs as a child of the given scope. Cancelling that scope during a delay
        // skips onDone.
        val wrappedCallback = updateTransferredTotals.launch {
            remainderState.longValue = total
            // Example: a reward state of 200 minus an amount of 200 becomes 0.
            amountState.longValue -= amount
        }
        wrappedCallback.join()
        delay(500)
        onDone()
    }
}
