/*
 * Checks the entered PIN against the store and answers the caller waiting in PinCodeAwaitRegistry
 * under the route's tag.
 */
package pro.obnedor.feature.pincode.ui.confirm

import androidx.navigation.toRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pro.obnedor.core.navigation.AppDestinations

class ConfirmPinCodeTimeoutCoroutine(
   private val viewModel: ConfirmPinCodeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val isCorrect =
            viewModel.pinCodeRepository.check(viewModel.pinInput.buffer.toList().toString())
        if (!isCorrect) {
            viewModel.resultFlag.value = true
            viewModel.pinInput.reset()
            return
        }
        val confirmPinCode = viewModel.savedState.toRoute<AppDestinations.ConfirmPinCode>()
        val pinCodeResult = PinCodeAwaitRegistry.pendingAwaits[confirmPinCode.tag]

        // The registry's channel is rendezvous, so send suspends until the waiter receives. With
        // no waiter under the tag, the send is skipped but the event still fires 150 ms later.
        pinCodeResult?.send(true)
        delay(150L)
        viewModel.events.emit(Unit)
    }
}
