/*
 * Draws the text at 20 sp, semi-bold, in the caller's colour; the modifier defaults to the empty
 * Modifier.
 */
package texts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A "coming soon" heading over content not offered yet. */
@Composable
fun ComingSoonText(text: String, modifier: Modifier = Modifier, color: Color) {
    Text(text, modifier, color, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
}
