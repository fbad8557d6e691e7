package pro.obnedor.feature.pincode.ui.change

import app.ui.k_2
import passcode.PasscodeStore
import app.torsalin.DelayedActionBase
import pinstate.KeyEvent
import app.passcode.PinCodeMode
import app.passcode.PinCodeState
import pinutil.isAllSet
import pinutil.steps
import pinutil.toPinStates

class ChangePinCodeStateHolder(
    pinCodeLength: Int,
    onEvent: DelayedActionBase.() -> Unit,
    private val pinCodeRepository: PasscodeStore
) : DelayedActionBase(pinCodeLength, onEvent) {
    /**
     * Set by a failed check and cleared by the next key or by reset, so the error shows only until
     * typing resumes.
     */
    private var hasError: Boolean = false

    override fun PinCodeState() = PinCodeState(
        mode = when {
            hasError -> PinCodeMode.INCORRECT
            else -> PinCodeMode.ENTER_CURRENT
        },
        pinStates = pin.toPinStates(error = hasError),
        isResetEnabled = !pin.isAllSet()
    )

    override suspend fun handleEvent(event: KeyEvent) {
        if (hasError) {
            hasError = false
        }
        super.handleEvent(event)
    }

    override fun reset() {
        super.reset()
        hasError = false
    }

    override suspend fun commitPass() {
        // On a mismatch the digits are cleared but hasError stays set, so the published state is
        // INCORRECT with error dots until the next key.
        val isCorrect = pinCodeRepository.check(k_2.H0(pin.buffer).toString())
        if (!isCorrect) {
            hasError = true
            pin.reset()
            publishState()
            return
        }
        // Only a matching code advances to the next registered step.
        steps().next()
    }
}
