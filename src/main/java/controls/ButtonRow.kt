/*
 * Wraps a Material button with a single-line label, a caller-chosen text style and, by default, a
 * 24 dp rounded shape.
 */
package controls

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A button with one line of text (absent in the first commit). */
@Composable
fun ButtonRow(
    modifier: Modifier,
    text: String,
    colors: ButtonColors,
    shape: Shape = RoundedCornerShape(24.dp),
    textStyle: TextStyle = TextStyle.Default,
    onClick: () -> Unit,
) {
    // maxLines = 1 cuts a long label off instead of letting the button grow. modifier has no
    // default, so every caller must pass one.
    Button(onClick = onClick, modifier = modifier, colors = colors, shape = shape) { Text(text, style = textStyle, maxLines = 1) }
}
