package statemachine

import app.passcode.PinState
import app.torsalin.DelayedActionBase
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Steps of a PIN flow in the order they were registered; the first one registered is current, and
 * next() stops the current one and moves on to the following one (after the last, back to the first).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class Mesh(size: Int) {
    val steps = ArrayList<DelayedActionBase>(size)

    val state = MutableStateFlow<DelayedActionBase?>(null)

    /** The current step. */
    val current: DelayedActionBase?
        get() = state.value

    /** The state the current step shows. */
    val transform: Flow<PinState> = state.filterNotNull().flatMapLatest { it.readonlyState }

    val states: Flow<PinState>
        get() = transform

    fun register(step: DelayedActionBase) {
        steps.add(step)
        owners[step] = WeakReference(this)
        if (state.value == null) {
            step.publishState()
            state.value = step
        }
    }

    fun add(step: DelayedActionBase) = register(step)

    fun next() = proceed()

    fun proceed() {
        val position = steps.indexOf(state.value)
        val following = steps[(position + 1) % steps.size]
        state.value?.stop()
        following.publishState()
        state.value = following
    }

    companion object {
        val owners = WeakHashMap<DelayedActionBase, WeakReference<Mesh>>()
    }
}
