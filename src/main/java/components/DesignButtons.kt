/*
 * Buttons and texts in the app's style: a filled accent primary button, a text button with shared
 * default shape and colours, and two text composables. The link helpers only forward to
 * AppTextButtonDefaults, so a change there changes every link-styled button. Colours come from
 * theme constants or from LocalAppColors, which must be provided above these composables.
 */
package components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.Accent
import theme.LocalAppColors
import theme.TextDark

/** The main action of a screen: a filled accent button. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // Accent fill, TextDark content and 12 dp corners. The enabled-flag overload in
    // PrimaryButtonEnabled repeats this look, so a style change belongs in both.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = TextDark),
    ) { Text(text) }
}

/** A text-only button, such as a link under the main action. */
@Composable
fun AppTextButton(modifier: Modifier = Modifier, text: String, colors: ButtonColors, shape: Shape, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier, colors = colors, shape = shape) { Text(text) }
}

object AppTextButtonDefaults {
    /**
     * The same 12 dp radius as PrimaryButton, so text buttons and filled buttons line up.
     */
    val shape: Shape = RoundedCornerShape(12.dp)

    /**
     * Only the content colour is set, to the theme's primary text colour; every other colour keeps
     * Material's text-button defaults.
     */
    @Composable
    fun colors(): ButtonColors = ButtonDefaults.textButtonColors(contentColor = LocalAppColors.current.textPrimary)
}

/** Colours of a link-like text button. */
@Composable
fun linkButtonColors(): ButtonColors = AppTextButtonDefaults.colors()

/** Shape of a link-like text button. */
val LinkButtonShape: Shape = AppTextButtonDefaults.shape

/** Body text of the app theme. */
@Composable
fun AppText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, color: Color = LocalAppColors.current.textPrimary) {
    // color defaults to the theme's primary text colour, read each time the composable runs.
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = MaterialTheme.typography.bodyMedium)
}

/** One line of text in [style], shrunk as [autoSize] allows until it fits. */
@Composable
fun AutoSizeText(text: String, modifier: Modifier?, color: Color, style: TextStyle, autoSize: TextAutoSize) {
    // Unlike AmountText, which switches size by character count, this shrinks by measured fit as
    // Compose's autoSize decides. A null modifier means no modifier.
    Text(text = text, modifier = modifier ?: Modifier, color = color, style = style, maxLines = 1, autoSize = autoSize)
}
