/*
 * Confirmation step for a six-digit pass: commitPass compares the typed digits with the string in
 * the store. A match hands that string to action; a mismatch sets repeating, clears the tracker
 * and publishes, so the state shows WRONG_REPEATED.
 */
package app.torsalin

import app.passcode.PinAction
import app.passcode.PinCodeMode
import app.passcode.PinCodeState
import app.passdata.PassStore
import app.pincode.PassCheck
import app.pinui.getFillStates
import app.pinui.isAllSet

class RepeatPassAction(
    val store: PassStore,
    onEvent: DelayedActionBase.() -> Unit,
    val action: suspend (String) -> Unit
) : DelayedActionBase(6, onEvent) {

    var repeating = false

    override fun buildState() = PinCodeState(
        case = if (repeating) PinCodeMode.WRONG_REPEATED
        else PinCodeMode.REPEAT,
        pins = getFillStates(tracker, repeating),
        buttonsEnabled = !isAllSet(tracker)
    )

    /**
     * The next event of any kind clears the mismatch flag before it is handled, so the next
     * publish shows REPEAT again.
     */
    override suspend fun handleEvent(event: PinAction) {
        if (repeating) {
            repeating = false
        }
        super.handleEvent(event)
    }

    override fun reset() {
        super.reset()
        repeating = false
        store.pass = ""
    }

    override suspend fun commitPass() {
        // Built the same way PassSubmitState builds the pass it stores, e.g. [1, 2, 3, 4, 5, 6],
        // so equal digits give equal strings.
        val livePass = tracker.digits.toList().toString()
        when (if (livePass != store.pass) PassCheck.REPEAT else PassCheck.SUCCESS) {

            PassCheck.SUCCESS -> action(livePass)

            PassCheck.REPEAT -> {
                repeating = true
                tracker.clear()
                publishState()
            }
        }
    }
}
