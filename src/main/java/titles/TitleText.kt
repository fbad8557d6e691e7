/*
 * Draws a heading in headlineSmall; an Unspecified colour and a null weight or alignment leave
 * those to the style.
 */
package titles

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** A page's heading (absent in the first commit). */
@Composable
fun TitleText(text: String, color: Color = Color.Unspecified, fontWeight: FontWeight? = null, textAlign: TextAlign? = null) {
    Text(text = text, color = color, fontWeight = fontWeight, textAlign = textAlign, style = MaterialTheme.typography.headlineSmall)
}
