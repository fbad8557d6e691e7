/*
 * A small label at a fixed 12 sp and semibold weight; the caller must pass its colour, as there is
 * no theme default.
 */
package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A short label on a badge (its background comes with [modifier]). */
@Composable
fun BadgeText(text: String, modifier: Modifier = Modifier, color: Color) {
    Text(text, modifier, color, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
}
