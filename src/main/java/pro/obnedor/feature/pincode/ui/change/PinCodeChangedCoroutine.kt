/*
 * Finishes a PIN change once the new code is confirmed: stores the code, shows a confirmation
 * toast, then emits to the view model's events, so the signal always follows the save.
 */
package pro.obnedor.feature.pincode.ui.change

import passcode.PasscodeStore
import pro.obnedor.storage.R
import toast.ErrorToastPresenter
import toasts.ToastStack

class PinCodeChangedCoroutine(
   private val pinCodeRepository: PasscodeStore,
   private val toastService: ErrorToastPresenter,
   private val viewModel: ChangePinCodeViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(newPinCode: String) {
        pinCodeRepository.save(newPinCode)
        ToastStack.show(
            textRes = R.string.toast_passcode_was_changed,
            toastService = toastService,
            iconRes = R.drawable.ic_24_change_pin
        )
        viewModel.events.emit(Unit)
    }
}
