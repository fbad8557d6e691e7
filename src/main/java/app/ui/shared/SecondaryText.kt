/*
 * Renders text in bodyMedium with textSecondary from LocalAppColors; a null textAlign leaves
 * Text's own default alignment.
 */
package app.ui.shared

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import theme.LocalAppColors

/** A hint in the theme's secondary text colour (absent in the first commit). */
@Composable
fun SecondaryText(text: String, textAlign: TextAlign? = null) {
    Text(text = text, color = LocalAppColors.current.textSecondary, textAlign = textAlign, style = MaterialTheme.typography.bodyMedium)
}
