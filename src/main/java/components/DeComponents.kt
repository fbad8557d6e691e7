/*
 * Small Compose building blocks that wrap Material 3 text, divider, dialog and button, so that
 * screens share one look. Most of them pass their arguments straight to the Material component
 * with a fixed typography role. Colours come either from the caller or from LocalAppColors, so the
 * divider needs the app theme's provider above it. AmountText and TextSizeRange work as a pair:
 * the range's minimum is the size a long amount falls back to.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import theme.LocalAppColors

/** Smallest and largest font size an auto-sized text may take. */
data class TextSizeRange(val min: TextUnit, val max: TextUnit)

/**
 * A plain factory; nothing checks that min is not larger than max.
 */
fun textSizeRange(min: TextUnit, max: TextUnit) = TextSizeRange(min, max)

/** Screen heading; in a row it can take a weight through [modifier]. */
@Composable
fun RowScope.HeaderText(text: String, modifier: Modifier = Modifier, fontWeight: FontWeight? = null) {
    /**
     * The RowScope receiver only lets callers pass Modifier.weight through modifier; the text
     * itself never uses the scope.
     */
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.titleLarge, fontWeight = fontWeight)
}

/** Small caption above a value. */
@Composable
fun LabelText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontWeight: FontWeight? = null) {
    Text(text = text, modifier = modifier, color = color, style = MaterialTheme.typography.labelMedium, fontWeight = fontWeight)
}

/** An amount on one line, in [style] at most, shrunk down to the smallest size of [sizeRange] when it is long. */
@Composable
fun AmountText(text: String, modifier: Modifier?, color: Color, style: TextStyle, sizeRange: TextSizeRange) {
    // The switch counts characters and does not measure width: up to 12 characters keep
    // style.fontSize, and 13 or more take sizeRange.min. For example "1,234,567.89" (12 chars)
    // stays full size, while "12,345,678.90" shrinks. This method never reads sizeRange.max.
    val size = if (text.length > 12) sizeRange.min else style.fontSize
    // A null modifier falls back to the empty Modifier. With maxLines = 1, whatever still does not
    // fit is cut off rather than wrapped.
    Text(text = text, modifier = modifier ?: Modifier, color = color, style = style.copy(fontSize = size), maxLines = 1)
}

@Composable
fun DeDivider(modifier: Modifier = Modifier) {
    // The line uses the theme's primary text colour at 10% opacity, so it follows whatever palette
    // LocalAppColors provides.
    HorizontalDivider(modifier = modifier, color = LocalAppColors.current.textPrimary.copy(alpha = 0.1f))
}

/** Dialog window drawn on [containerColor]. */
@Composable
fun DeDialog(onDismissRequest: () -> Unit, containerColor: Color, content: @Composable () -> Unit) {
    // Only onDismissRequest hears a dismissal; the caller must stop composing DeDialog itself to
    // hide it.
    Dialog(onDismissRequest = onDismissRequest) {
        // The background sits on a plain Box with no shape or padding, so content decides its own
        // size and insets.
        Box(modifier = Modifier.background(containerColor)) { content() }
    }
}

/**
 * Builds ButtonColors from the two given colours only; the disabled colours stay at the Material
 * defaults.
 */
object DeButtonDefaults {
    @Composable
    fun colors(containerColor: Color, contentColor: Color): ButtonColors =
        ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)
}

@Composable
fun DeButton(modifier: Modifier = Modifier, colors: ButtonColors = ButtonDefaults.buttonColors(), text: String, onClick: () -> Unit) {
    // The 36 dp height is appended after the caller's modifier. The label is a plain Text, so it
    // takes its colour from colors.
    Button(onClick = onClick, modifier = modifier.height(36.dp), colors = colors) { Text(text) }
}
