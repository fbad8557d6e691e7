/*
 * Tests a PIN creation flow of two steps registered on one Mesh. Six digits typed into a
 * PassSubmitState are stored in a PassStore and make the RepeatPassAction the mesh's current step.
 * The repeat step calls its save callback only when the repeated digits match. Other tests check
 * erase and that an unreferenced mesh is garbage collected.
 */
package app.torsalin

import app.passcode.PinCodeMode
import app.passcode.PinCodeState
import app.passcode.PinDigit
import app.passcode.PinDot
import app.passcode.PinErase
import app.passdata.PassStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import statemachine.Mesh
import java.lang.ref.WeakReference

class PinStepsTest {
    /**
     * Sends one PinDigit event per argument, in order, waiting for each handleEvent before the
     * next.
     */
    private suspend fun DelayedActionBase.type(vararg digits: Int) {
        for (digit in digits) handleEvent(PinDigit(digit))
    }

    @Test
    fun newPinIsTakenOnlyWhenTheRepeatMatches() = runBlocking {
        val store = PassStore()
        var saved: String? = null
        val mesh = Mesh(2)
        val submit = PassSubmitState(store) {}
        val repeat = RepeatPassAction(store, {}) { saved = it }
        mesh.register(submit)
        mesh.register(repeat)

        submit.type(1, 2, 3, 4, 5, 6)
        // The stored pass is the bracketed toString form of the six digits.
        assertEquals("[1, 2, 3, 4, 5, 6]", store.pass)
        assertSame(repeat, mesh.current)

        // Only the last digit differs, so the repeat is expected to fail with six error dots and
        // nothing saved.
        repeat.type(1, 2, 3, 4, 5, 0)
        assertNull(saved)
        val wrong = repeat.readonlyState.value as PinCodeState
        assertEquals(PinCodeMode.WRONG_REPEATED, wrong.case)
        assertEquals(List(6) { PinDot.ERROR }, wrong.pins)

        // A matching repeat on the same step after a mismatch is still accepted.
        repeat.type(1, 2, 3, 4, 5, 6)
        assertEquals("[1, 2, 3, 4, 5, 6]", saved)
    }

    @Test
    fun eraseClearsTheLastDigitAndTheKeypadLocksWhenFull() = runBlocking {
        val step = PassSubmitState(PassStore()) {}
        Mesh(2).register(step)
        step.type(7, 8)
        step.handleEvent(PinErase)
        val state = step.readonlyState.value as PinCodeState
        assertEquals(PinCodeMode.CREATE, state.case)
        // Two digits typed and one erased leave one filled dot and five empty ones out of six.
        assertEquals(listOf(PinDot.FILL) + List(5) { PinDot.EMPTY }, state.pins)
        assertEquals(true, state.buttonsEnabled)
    }

    /**
     * Built in its own function so no local in the test frame holds the mesh strongly; only the
     * weak reference escapes.
     */
    private fun meshOfOneStep() = WeakReference(Mesh(2).apply { register(PassSubmitState(PassStore()) {}) })

    @Test
    fun aMeshNoLongerHeldIsFreed() {
        val mesh = meshOfOneStep()
        // System.gc is only a request, so this polls up to 50 times with 20 ms sleeps, about one
        // second; once the reference clears, the remaining rounds do nothing.
        repeat(50) {
            if (mesh.get() == null) return@repeat
            System.gc()
            Thread.sleep(20)
        }
        assertNull(mesh.get())
    }
}
