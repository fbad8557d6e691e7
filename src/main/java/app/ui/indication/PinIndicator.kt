/*
 * Draws one 14 dp circle for a pin dot, its look chosen by the dot's state: EMPTY gives a 1.5 dp
 * outline in the theme's primary text colour, FILL the Accent colour, and ERROR a fixed red. Every
 * PinDot value needs a branch here.
 */
package app.ui.indication

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.passcode.PinDot
import theme.Accent
import theme.LocalAppColors

/**
 * One dot of the pin code row: an outline while empty, filled once a digit is entered, red after a
 * wrong code.
 */
@Composable
fun PinIndicator(dot: PinDot, modifier: Modifier = Modifier) {
    val shape = CircleShape
    val base = modifier.size(14.dp)
    when (dot) {
        PinDot.EMPTY -> Box(base.border(1.5.dp, LocalAppColors.current.textPrimary, shape))
        PinDot.FILL -> Box(base.background(Accent, shape))
        PinDot.ERROR -> Box(base.background(Color(0xFFE5484D), shape))
    }
}
