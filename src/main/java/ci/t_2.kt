/*
 * An offset lambda for popups, chosen by kind. Kind 3 lifts the content by value pixels; other
 * kinds throw.
 */
package ci

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Offsets of the R8-merged lambda class ci.t_2 (absent in the first commit), under the name and
 * constructor their callers use: t_2(value, kind). Add the kinds your code uses (union).
 */
class t_2(private val value: Int, private val kind: Int) : (Density) -> IntOffset {
    /**
     * density is not read, so value must already be in pixels. A negative y moves content up:
     * value 120 gives IntOffset(0, -120).
     */
    override fun invoke(density: Density): IntOffset = when (kind) {
        // The toast popup's place: raised by the given height (the bottom bar's) above the bottom.
        3 -> IntOffset(0, -value)
        else -> error("ci.t_2 kind $kind is not in the build")
    }
}
