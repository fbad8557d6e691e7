/*
 * The listener given to the step holders: each call, whatever holder it receives, launches one
 * PinCodeResetCoroutine in viewModelScope, so the work stops with the view model.
 */
package pro.obnedor.feature.pincode.ui.change

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.torsalin.DelayedActionBase

class PinCodeStateListener(
    private val viewModel: ChangePinCodeViewModel,
) : (DelayedActionBase) -> Unit {
    override fun invoke(holder: DelayedActionBase) {
        viewModel.viewModelScope.launch(block = PinCodeResetCoroutine(viewModel))
    }
}
