/*
 * Routes a float to state by kind: kind 7 writes it into the MutableFloatState, and any other kind
 * ignores it.
 */
package app.coroutines

import androidx.compose.runtime.MutableFloatState

/**
 * A value handler on a state, chosen by [kind] (absent in the first commit; only the cases its
 * callers make are here). 7: the storage-lifetime slider's value goes into [state].
 */
class StateLambda(val state: Any, val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        when (kind) {
            7 -> (state as MutableFloatState).floatValue = value
        }
    }
}
