package nn

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The storage tabs' bottom bar as the screens see it (absent in the first commit; written from its
 * uses): [a] whether the bar is shown (StorageTabs.StorageScreen animates it in and out), [b] its
 * measured height (set by the bar's size callback, SwitchLambda case 26), and [d] the tallest height
 * measured so far ([c]), the room the screens keep free above the bar (DeferredAction's last case).
 */
class d_2(visible: Boolean) {
    @JvmField
    val a: MutableState<Boolean> = mutableStateOf(visible)

    @JvmField
    val b: MutableState<Dp> = mutableStateOf(0.dp)

    @JvmField
    var c: Float = 0f

    @JvmField
    val d: State<Dp> = derivedStateOf {
        if (b.value.value > c) c = b.value.value
        Dp(c)
    }
}
