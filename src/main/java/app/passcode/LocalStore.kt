/*
 * Gives the PIN screens the app-colours composition local, plus an extension that uses the primary
 * text colour as the content colour.
 */
package app.passcode

import androidx.compose.ui.graphics.Color
import theme.AppColors
import theme.LocalAppColors

/** The theme's locals as the PIN screens read them (absent in the first commit): the app colours. */
object LocalStore {
    val colors = LocalAppColors
}

/** The colour of the PIN screens' titles and keys on this theme. */
fun AppColors.contentColor(): Color = textPrimary
