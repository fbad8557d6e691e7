/*
 * Checks the current PIN as the first step of a PIN change, on top of the entry handling in
 * DelayedActionBase. The hasError flag links the methods: commitPass sets it on a mismatch,
 * buildState turns it into INCORRECT mode and error dots, and handleEvent and reset clear it.
 */
package pro.obnedor.feature.pincode.ui.change

import app.pinui.getFillStates
import passcode.PasscodeStore
import app.torsalin.DelayedActionBase
import app.passcode.PinAction as KeyEvent
import app.passcode.PinCodeMode
import app.passcode.PinCodeState
import app.pinui.isAllSet
import steps.requireStep

class ChangePinCodeStateHolder(
    pinCodeLength: Int,
    onEvent: DelayedActionBase.() -> Unit,
    private val pinCodeRepository: PasscodeStore
) : DelayedActionBase(pinCodeLength, onEvent) {
    private var hasError: Boolean = false

    override fun buildState() = PinCodeState(
        case = when {
            hasError -> PinCodeMode.INCORRECT
            else -> PinCodeMode.ENTER_CURRENT
        },
        pins = getFillStates(tracker, hasError),
        buttonsEnabled = !isAllSet(tracker)
    )

    override suspend fun handleEvent(event: KeyEvent) {
        // A key pressed after a failed check clears the error before the base class handles that
        // key.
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
        // The digits go to the store in List.toString form, e.g. "[1, 2, 3, 4]".
        val isCorrect = pinCodeRepository.check(tracker.values.toList().toString())
        if (!isCorrect) {
            hasError = true
            tracker.clear()
            publishState()
            return
        }
        requireStep(this).next()
    }
}
