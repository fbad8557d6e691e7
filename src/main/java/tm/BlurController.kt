/*
 * Holds one observable flag in Compose state, so readers of blurred recompose when it changes.
 */
package tm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Blur controller remembered once at the root of the app; while its flag holds true the root box
 * is drawn blurred.
 */
class BlurController {
    @JvmField
    val blurred: MutableState<Boolean> = mutableStateOf(false)
}
