/*
 * Thin wrappers over Material 3 ButtonDefaults, so callers set only container and content colours
 * while every other colour keeps Material's default.
 */
package buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Colours of the app's buttons (absent in the first commit): filled, or text only. */
object AppButtonDefaults {
    @Composable
    fun colors(containerColor: Color, contentColor: Color): ButtonColors =
        ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)

    /**
     * A text button has no container, so only the content colour is taken.
     */
    @Composable
    fun textColors(contentColor: Color): ButtonColors = ButtonDefaults.textButtonColors(contentColor = contentColor)
}
