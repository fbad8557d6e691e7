/*
 * Text and icon-button composables for headings, body copy, counters and top-bar controls; each is
 * a thin wrapper that fixes a Material typography role or an icon. They read MaterialTheme during
 * composition, so a theme must sit above them. TopBarTitle and one DescriptionText overload take a
 * Long colour instead of a Color, and that overload hands only text and onClick on to the main
 * one.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** Title of a screen's top bar. */
@Composable
fun TopBarTitle(text: String, modifier: Modifier? = null, color: Long = 0L) {
    // A color of 0L means Unspecified. Any other value is read as packed Compose Color bits
    // through toULong, not as an ARGB int; for example, Color.Red.value.toLong() gives back red.
    // The packed value 0 therefore cannot be passed as a colour.
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        style = MaterialTheme.typography.titleLarge,
    )
}

/** Secondary heading text; clickable when [onClick] is given. */
@Composable
fun DescriptionText(text: String, style: TextStyle? = null, onClick: (() -> Unit)? = null) {
    // With onClick null, no clickable modifier is added, so the text takes no touch and shows no
    // ripple. A null style falls back to titleMedium.
    Text(
        text = text,
        modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
        style = style ?: MaterialTheme.typography.titleMedium,
    )
}

/** The same heading as called with its flags and colour first. */
@Composable
fun DescriptionText(flags: Int, color: Long, text: String, onClick: (() -> Unit)?) {
    // flags and color are not read here; the text gets the default style and the theme colour.
    DescriptionText(text = text, onClick = onClick)
}

/** Section title. */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontWeight: FontWeight = FontWeight.SemiBold) {
    // fontWeight defaults to SemiBold and overrides whatever weight titleMedium carries.
    Text(text = text, modifier = modifier, color = color, style = MaterialTheme.typography.titleMedium, fontWeight = fontWeight)
}

/** Subtitle under a heading. */
@Composable
fun SubtitleText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    Text(text = text, modifier = modifier, color = color, style = MaterialTheme.typography.titleSmall)
}

/** Body copy. */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = MaterialTheme.typography.bodyMedium)
}

/** A large number, such as a streak count. */
@Composable
fun CounterText(text: String, color: Color, modifier: Modifier = Modifier) {
    // displaySmall is forced to bold. color has no default, so every counter gets an explicit
    // colour.
    Text(text = text, modifier = modifier, color = color, style = MaterialTheme.typography.displaySmall, fontWeight = FontWeight.Bold)
}

/** Back arrow of a top bar. */
@Composable
fun TopBarBackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The auto-mirrored arrow flips in right-to-left layouts. contentDescription is null, so
        // the button has no spoken label.
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/** An icon button of a top bar. */
@Composable
fun IconButton(onClick: () -> Unit, icon: Painter) {
    // This function shares Material's name. The inner call still resolves to Material's
    // IconButton, because it passes a content lambda where this overload expects a Painter.
    IconButton(onClick = onClick) {
        Icon(painter = icon, contentDescription = null)
    }
}
