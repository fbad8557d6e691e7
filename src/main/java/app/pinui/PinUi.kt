/*
 * Maps a PIN tracker's slots to dot looks and checks whether every slot is filled; a third helper
 * looks up the step machine a step is registered on.
 */
package app.pinui

import app.passcode.PinDot
import app.pincode.IntArrayHolder
import app.torsalin.DelayedActionBase
import statemachine.Mesh
import steps.requireStep

/** The dots for the entered digits; with [error] every dot shows the error. */
fun getFillStates(tracker: IntArrayHolder, error: Boolean): List<PinDot> =
    tracker.values.map {
        // Example: the values [3, 7, -1, -1] without error give FILL, FILL, EMPTY, EMPTY.
        when {
            error -> PinDot.ERROR
            it == -1 -> PinDot.EMPTY
            else -> PinDot.FILL
        }
    }

fun isAllSet(tracker: IntArrayHolder): Boolean = tracker.values.none { it == -1 }

/** The step machine the step is registered on. */
fun torsaLinOf(step: DelayedActionBase): Mesh = requireStep(step)
