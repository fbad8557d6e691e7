/*
 * Draws a badge label in small semibold type in the caller's colour.
 */
package badges

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** The short text of a badge (absent in the first commit). */
@Composable
fun BadgeText(text: String, color: Color) {
    // maxLines = 1 cuts longer text off instead of wrapping it.
    Text(text = text, color = color, style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.SemiBold, maxLines = 1)
}
