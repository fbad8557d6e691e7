/*
 * Keyboard action callback that implements the function type taking a KeyboardActionScope, so an
 * instance can be passed where such a lambda is expected. It acts only on the focus manager it
 * holds.
 */
package pro.obnedor.feature.profile.ui.screens.password

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class KeyboardActionHandler(
    private val focusManager: FocusManager,
    private val actionType: Int, // index of the keyboard action; every action clears focus
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        when (actionType) {
            0 -> { focusManager.clearFocus() }
            1 -> { focusManager.clearFocus() }
            2 -> {
                focusManager.clearFocus()
            }
            else -> { focusManager.clearFocus() }
        }
    }
}
