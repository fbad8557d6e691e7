package app.passcode

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.main.compose
import components.AppText

/**
 * The PIN title's text (absent in the first commit; its compiled call gives the text, modifier,
 * colour, style, two flags, one more argument, then the composer and its flags): the app's body text
 * in that colour.
 */
fun StyledText(
    text: String, modifier: Modifier?, color: Color, style: TextStyle?, first: Int, second: Int, extra: Any?,
    composer: Composer, changed: Int, defaults: Int
) = composer.compose { AppText(text, modifier ?: Modifier, color = color) }
