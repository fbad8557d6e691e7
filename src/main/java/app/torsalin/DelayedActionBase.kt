/*
 * Holds the digits of a PIN being typed and pushes a new state to a flow after every change.
 * handleEvent routes each action: a digit goes to launchJob, which stores it and publishes, and
 * when put returns true it waits 300 ms and then calls the subclass's commitPass; erase drops the
 * last digit and publishes. Subclasses supply buildState and commitPass.
 */
package app.torsalin

import app.passcode.PinAction
import app.passcode.PinCodeState
import app.passcode.PinDigit
import app.passcode.PinErase
import app.passcode.PinNoop
import app.passcode.PinState
import app.pincode.IntArrayHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class DelayedActionBase(
    passSize: Int,
    val onEvent: DelayedActionBase.() -> Unit
) {

    val tracker = IntArrayHolder(passSize)
    val stateFlow = MutableStateFlow<PinState>(PinCodeState())

    val readonlyState = stateFlow.asStateFlow()

    var job: kotlinx.coroutines.Job? = null

    open suspend fun handleEvent(event: PinAction) = when (event) {
        is PinDigit -> launchJob(event)
        is PinErase -> {
            tracker.eraseLast()
            publishState()
        }
        is PinNoop -> Unit
    }

    abstract suspend fun commitPass()

    suspend fun launchJob(event: PinDigit) {
        val digitEntered = tracker.put(event.value)
        publishState()

        if (!digitEntered) return

        // Commit only once the last digit went in, after a short pause
        delay(300)
        commitPass()
    }

    fun publishState() {
        stateFlow.value = buildState()
    }

    abstract fun buildState(): PinState

    /**
     * reset and stop behave the same here; PassSubmitState and RepeatPassAction override reset but
     * not stop.
     */
    open fun reset() {
        tracker.clear()
        publishState()
    }

    open fun stop() {
        tracker.clear()
        publishState()
    }
}
