package tm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Flag remembered once at the root of the app; while it holds true the root box is drawn
 * blurred.
 */
class a_2 {
    @JvmField
    val a: MutableState<Boolean> = mutableStateOf(false)
}
