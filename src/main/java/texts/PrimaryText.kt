/*
 * Draws text at 16 sp with a 22 sp line height in LocalAppColors' textPrimary, so it follows the
 * provided theme.
 */
package texts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import theme.LocalAppColors

/** Body text in the primary text colour (16 sp). */
@Composable
fun PrimaryText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, fontSize = 16.sp, lineHeight = 22.sp, color = LocalAppColors.current.textPrimary)
}
