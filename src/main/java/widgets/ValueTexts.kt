/*
 * Holds one composable that draws a count in the theme's headlineSmall style, made bold.
 */
package widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** Texts of values (absent in the first commit). */
object ValueTexts {
    /** A card's count, large and bold. */
    @Composable
    fun CountText(count: String) {
        // With maxLines 1 and Text's default clip overflow, a long count is cut off rather than
        // wrapped.
        Text(text = count, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold, maxLines = 1)
    }
}
