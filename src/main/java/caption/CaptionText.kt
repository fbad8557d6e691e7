/*
 * Renders text at a fixed 12sp. The colour must be given, and a null weight keeps the weight of
 * the current text style.
 */
package caption

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A small caption over a value. */
@Composable
fun CaptionText(text: String, color: Color, fontWeight: FontWeight? = null) {
    Text(text, color = color, fontSize = 12.sp, fontWeight = fontWeight)
}
