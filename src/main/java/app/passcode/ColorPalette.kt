/*
 * Holds the colour the PIN screens use to show an error.
 */
package app.passcode

import androidx.compose.ui.graphics.Color

/** The PIN screens' colours (absent in the first commit): the error red of a wrong PIN, as its dots show it. */
object ColorPalette {
    val Error = Color(0xFFE5484D)
}
