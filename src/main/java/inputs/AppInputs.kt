/*
 * Supplies styled Material 3 inputs that read the app palette from LocalAppColors: an outlined
 * text field, a small hint text and a labelled switch row. Each reads the palette during
 * composition, so a change in the provided colours recomposes them.
 */
package inputs

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.Accent
import theme.LocalAppColors

/** The app's outlined text field; [placeholder] shows while it is empty. */
@Composable
fun AppTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    placeholder: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // Read once, so the placeholder and the colour set share one palette. When singleLine is
    // false, maxLines defaults to Int.MAX_VALUE, so the field keeps growing unless the caller
    // limits it.
    val colors = LocalAppColors.current
    // The caller's modifier gets 4 dp of vertical padding added after it. Only the text, border
    // and cursor colours are overridden; the rest keep Material defaults. A null placeholder
    // passes a null slot, so no placeholder is drawn.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.padding(vertical = 4.dp),
        label = label,
        placeholder = placeholder?.let { { Text(it, color = colors.textSecondary) } },
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        shape = RoundedCornerShape(8.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colors.textPrimary, unfocusedTextColor = colors.textPrimary,
            focusedBorderColor = Accent, cursorColor = Accent,
        ),
    )
}

/** A small hint line (12 sp, secondary colour). */
@Composable
fun SmallText(text: String, modifier: Modifier = Modifier) {
    // A 16 sp line height over 12 sp text keeps wrapped hints evenly spaced.
    Text(text = text, modifier = modifier, fontSize = 12.sp, lineHeight = 16.sp, color = LocalAppColors.current.textSecondary)
}

/** A label with a switch at the row's end; the whole row toggles it. */
@Composable
fun LabeledSwitch(modifier: Modifier, text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // toggleable on the whole row with Role.Switch makes a tap anywhere flip the value.
    // Accessibility services see the row as one switch.
    Row(
        modifier.toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all leftover width, so long labels wrap and the switch stays
        // at the end.
        Text(text, Modifier.weight(1f), color = LocalAppColors.current.textPrimary)
        // With onCheckedChange null the Switch only displays the state, so each tap is handled
        // once, by the row's toggleable.
        Switch(checked = checked, onCheckedChange = null, colors = SwitchDefaults.colors(checkedTrackColor = Accent))
    }
}
