/*
 * An IntSize callback whose action is fixed by an integer kind at construction. Kind 1 writes the
 * measured height into a MutableIntState, and any other kind throws IllegalStateException when
 * called.
 */
package vl

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/**
 * Size callbacks of the R8-merged lambda class vl.f_2 (absent in the first commit), under the name
 * and constructor their callers use: f_2(state, kind). Add the kinds your code uses (union).
 */
class f_2(private val state: Any?, private val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        when (kind) {
            // The toast's measured height.
            1 -> (state as MutableIntState).intValue = size.height
            else -> error("vl.f_2 kind $kind is not in the build")
        }
    }
}
