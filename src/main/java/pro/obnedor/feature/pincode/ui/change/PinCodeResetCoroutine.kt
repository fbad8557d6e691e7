/*
 * A launch block that ignores its scope and emits one signal to the view model's events.
 */
package pro.obnedor.feature.pincode.ui.change

import kotlinx.coroutines.CoroutineScope

class PinCodeResetCoroutine(
   private val viewModel: ChangePinCodeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(Unit)
    }
}
