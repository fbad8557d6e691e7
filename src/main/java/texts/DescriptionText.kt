/*
 * Two Material Text wrappers styled from MaterialTheme typography: bodyMedium for descriptions of
 * any length and single-line bodySmall for secondary lines.
 */
package texts

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import theme.LocalAppColors

/** Body copy under a heading (absent in the first commit). */
@Composable
fun DescriptionText(text: String, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE) {
    // The ellipsis only appears once maxLines is reached; with the default Int.MAX_VALUE the text
    // is never cut.
    Text(text = text, textAlign = textAlign, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
}

/** A second, smaller line, such as under a label (absent in the first commit). */
@Composable
fun SecondaryText(text: String, color: Color = LocalAppColors.current.textSecondary, fontWeight: FontWeight? = null) {
    // The default colour is read from LocalAppColors at the call site; text longer than one line
    // is clipped.
    Text(text = text, color = color, fontWeight = fontWeight, style = MaterialTheme.typography.bodySmall, maxLines = 1)
}
