/*
 * Renders one headline string at a fixed 32 sp size, 40 sp line height and semibold weight,
 * coloured from the app's colour composition local, so callers choose only placement and
 * alignment.
 */
package typography

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import theme.LocalAppColors

/** A large headline, such as the plan size on the buy screen. */
@Composable
fun HeadlineText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
    Text(
        text = text, modifier = modifier, textAlign = textAlign, color = LocalAppColors.current.textPrimary,
        fontSize = 32.sp, lineHeight = 40.sp, fontWeight = FontWeight.SemiBold,
    )
}
