/*
 * Draws a section heading in the theme's primary text colour.
 */
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.LocalAppColors

/** A section's heading in a list of cards. */
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    // The 20 sp SemiBold size is set directly instead of through MaterialTheme typography, so
    // typography changes do not reach it.
    Text(text = text, modifier = modifier, color = LocalAppColors.current.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
}
