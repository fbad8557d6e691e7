/*
 * Two overloads of the app's filled button. One takes any row content; the text overload builds on
 * it, so the shape and defaults are set in one place.
 */
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's filled button with its own content. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // The shape is fixed at 12dp rounded corners, so callers can change colours, padding and
    // enabled state but not the shape. contentPadding and content are named because Button has
    // other parameters between them and colors.
    Button(onClick, modifier, enabled, RoundedCornerShape(12.dp), colors, contentPadding = contentPadding, content = content)
}

/** The app's filled button showing [text]. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    onClick: () -> Unit,
) {
    // The text is a plain Text, so it takes its colour and typography from what Button provides.
    AppButton(modifier, enabled, contentPadding, colors, onClick) { Text(text) }
}
