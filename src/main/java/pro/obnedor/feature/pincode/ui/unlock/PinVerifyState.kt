/*
 * Acts as the PIN-checking step. The base class collects digits in tracker. commitPass turns them
 * into a string and runs PincodeCheckTask on the repository's context. A match calls onSuccess; a
 * mismatch shows INCORRECT with emptied fields and then calls onFailure.
 */
package pro.obnedor.feature.pincode.ui.unlock

import kotlinx.coroutines.withContext
import passcode.PasscodeStore
import passcode.PincodeCheckTask
import app.torsalin.DelayedActionBase
import app.passcode.PinCodeMode
import app.passcode.PinCodeState
import app.passcode.PinAction as PinEvent
import app.passcode.PinState
import app.pinui.isAllSet
import app.pinui.getFillStates as toFillStates

class PinVerifyState(
    numberCount: Int,
    pinCodeRepository: PasscodeStore,
    onSuccess: suspend () -> Unit,
    onFailure: suspend () -> Unit
) : DelayedActionBase(numberCount, {}) {
    // While this is true, the screen shows INCORRECT mode and error fill states; the next event or
    // stop clears it.
    private var pinIncorrect = false

    private val pinCodeRepository: PasscodeStore
    private val onSuccess: suspend () -> Unit
    private val onFailure: suspend () -> Unit

    init {
        this.pinCodeRepository = pinCodeRepository
        this.onSuccess = onSuccess
        this.onFailure = onFailure
    }

    override fun buildState(): PinState {
        // The third argument is true while any digit is still missing.
        return PinCodeState(
            if (this.pinIncorrect) PinCodeMode.INCORRECT else PinCodeMode.ENTER,
            toFillStates(tracker, pinIncorrect),
            !isAllSet(tracker)
        )
    }

    override suspend fun handleEvent(event: PinEvent) {
        // The first key after a wrong PIN leaves the error display before the key itself is
        // handled.
        if (this.pinIncorrect) {
            this.pinIncorrect = false
        }
        super.handleEvent(event)
    }

    override fun stop() {
        this.pinIncorrect = false
        super.stop()
    }

    override suspend fun commitPass() {
        // The list's toString is sent to the check task, so the digits 1,2,3,4 become "[1, 2, 3,
        // 4]".
        val entered = tracker.values.toList().toString()
        // The task result is cast to Boolean; any other type throws ClassCastException.
        if (withContext(this.pinCodeRepository.scope, PincodeCheckTask(this.pinCodeRepository, entered, 0)) as Boolean) {
            onSuccess()
        } else {
            // The flag is set and the tracker cleared before publishState, so the UI shows
            // INCORRECT with empty fields before onFailure runs.
            this.pinIncorrect = true
            tracker.clear()
            publishState()
            this.onFailure()
        }
    }
}
