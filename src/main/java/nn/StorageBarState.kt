/*
 * Keeps the storage bottom bar's visibility and measured height as Compose state, and derives from
 * them a height that never shrinks. Writers set height, and readers of tallestHeight are
 * recomputed whenever height changes.
 */
package nn

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The storage tabs' bottom bar as the screens see it (absent in the first commit; written from its
 * uses): [shown] whether the bar is shown (StorageTabs.StorageScreen animates it in and out),
 * [height] its measured height (set by the bar's size callback, SwitchLambda case 26), and
 * [tallestHeight] the tallest height measured so far ([tallest]), the room the screens keep free
 * above the bar (DeferredAction's last case).
 */
class StorageBarState(visible: Boolean) {
    @JvmField
    val shown: MutableState<Boolean> = mutableStateOf(visible)

    /**
     * The height starts at 0 dp until the first measurement arrives.
     */
    @JvmField
    val height: MutableState<Dp> = mutableStateOf(0.dp)

    /**
     * This is a plain field rather than state. It is written only inside the derivation, so it
     * keeps the running maximum across recomputations.
     */
    @JvmField
    var tallest: Float = 0f

    @JvmField
    val tallestHeight: State<Dp> = derivedStateOf {
        // For example, measured heights of 60, 80 and then 0 give 60, 80, 80. The room kept above
        // the bar does not collapse when it measures smaller.
        if (height.value.value > tallest) tallest = height.value.value
        Dp(tallest)
    }
}
