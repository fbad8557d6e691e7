/*
 * Creation step for a six-digit pass: the buttons turn off once every digit is set, and commitPass
 * saves the digits to the store and then calls proceed on what torsaLinOf returns for this
 * instance; reset also empties the stored pass.
 */
package app.torsalin

import app.passcode.PinCodeMode
import app.passcode.PinCodeState
import app.passdata.PassStore
import app.pinui.getFillStates
import app.pinui.isAllSet
import app.pinui.torsaLinOf

class PassSubmitState(
    val store: PassStore,
    onEvent: DelayedActionBase.() -> Unit
) : DelayedActionBase(6, onEvent) {

    override fun buildState() = PinCodeState(
        case = PinCodeMode.CREATE,
        pins = getFillStates(tracker, false),
        buttonsEnabled = !isAllSet(tracker)
    )

    override fun reset() {
        super.reset()
        store.pass = ""
    }

    override suspend fun commitPass() {
        val passString = tracker.digits.toList().toString()
        store.pass = passString
        torsaLinOf(this).proceed()
    }
}
