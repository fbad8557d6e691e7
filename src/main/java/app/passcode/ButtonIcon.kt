package app.passcode

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.main.compose

/**
 * The icon of a keypad key (absent in the first commit; its compiled call gives the painter,
 * description, modifier and tint, then the composer and its flags).
 */
fun ButtonIcon(
    painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color,
    composer: Composer, changed: Int, defaults: Int
) = composer.compose { Icon(painter, contentDescription, modifier ?: Modifier, tint) }
