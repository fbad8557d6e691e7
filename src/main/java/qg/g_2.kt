/*
 * Runs one of two coroutine effects for a draggable toast, chosen by kind. Kind 4 sets the drag
 * anchors from a measured height. Kind 5 calls the dismiss callback once the state is away from
 * "center". Each kind casts state and value to its own types, so a caller must pass the pair that
 * kind expects, or the cast throws; any other kind throws IllegalStateException.
 */
package qg

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/**
 * Effect blocks of the R8-merged suspend lambda class qg.g_2 (absent in the first commit), under
 * the name and constructor their callers use: g_2(state, value, continuation, kind). Add the kinds
 * your code uses (union).
 */
class g_2(private val state: Any?, private val value: Any?, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Generic casts are unchecked, so a wrong AnchoredDraggableState type argument is not caught
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The toast's drag: once its height is measured, a swipe down by that height dismisses
            // it; it rests at "center".
            4 -> {
                val height = (value as MutableIntState).intValue
                // A height of 0 means the toast is not measured yet, and would put both anchors at
                // 0f; for 120, center sits at 0f and dismissed at 120f.
                if (height > 0) {
                    (state as AnchoredDraggableState<String>).updateAnchors(DraggableAnchors {
                        "center" at 0f
                        "dismissed" at height.toFloat()
                    })
                }
            }
            // The toast was dragged away from "center": it is dismissed.
            5 -> if ((state as AnchoredDraggableState<String>).currentValue != "center") (value as () -> Unit)()
            else -> error("qg.g_2 kind $kind is not in the build")
        }
    }
}
