/*
 * Overloads PrimaryButton with an enabled flag and keeps the same accent colours and 12 dp shape.
 */
package components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.Accent
import theme.TextDark

/** [PrimaryButton] that can be disabled (until a form may be sent). */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, enabled: Boolean, onClick: () -> Unit) {
    // While enabled is false, clicks are ignored and Material's disabled colours replace Accent
    // and TextDark, because only the enabled pair is set. A call without enabled resolves to the
    // overload in DesignButtons.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = TextDark),
    ) { Text(text) }
}
