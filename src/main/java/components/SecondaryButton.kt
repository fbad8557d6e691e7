/*
 * An outlined button with 12 dp corners whose border and text colours come from LocalAppColors, so
 * the app theme must be provided above it. ErrorScreen uses it for retry.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

/** The second action under a screen's main one: an outlined button. */
@Composable
fun SecondaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // The 1 dp border takes the secondary text colour and the label takes the primary one; both
    // are read during composition.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, LocalAppColors.current.textSecondary),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = LocalAppColors.current.textPrimary),
    ) { Text(text) }
}
