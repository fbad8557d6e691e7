/*
 * Maps the confirm screen's error flag and digit array into a PinCodeState for combine.
 */
package pro.obnedor.feature.pincode.ui.confirm

import app.passcode.PinCodeMode
import app.passcode.PinCodeState
import app.passcode.PinDot

/**
 * kind selects how the two combined values are read (0: the confirm screen's PIN state).
 */
class PinCodeStateBuilder(
    private val kind: Int,
    private val payload: Any? = null,
) : suspend (Any?, Any?) -> Any {

    override suspend fun invoke(
        first: Any?,
        second: Any?
    ): Any {
        return when (kind) {

            0 -> {
                val m = first as Boolean
                val pin = second as IntArray
                // An error marks every dot ERROR; otherwise -1 marks an empty slot. E.g. false
                // with [3, 7, -1, -1] gives FILL, FILL, EMPTY, EMPTY in ENTER mode.
                val pinStates = pin.map {
                    when {
                        m -> PinDot.ERROR
                        it == -1 -> PinDot.EMPTY
                        else -> PinDot.FILL
                    }
                }
                // Buttons stay enabled unless every dot is FILL, so after an error a full entry
                // still leaves them on.
                PinCodeState(case = if (m) {
                    PinCodeMode.INCORRECT
                } else {
                    PinCodeMode.ENTER
                }, pins = pinStates, buttonsEnabled = !pinStates.all { it == PinDot.FILL })
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
