/*
 * Puts both composables under the JVM class name AppUtilsKt, so callers that refer to that class
 * link to them. OutlinedInputField stacks an AppTextField and an optional error line in a Column.
 * StyledText passes its text, colour, modifier and flags straight on to ua.n.
 */
@file:JvmName("AppUtilsKt")

package app.shared3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.main.compose
import inputs.AppTextField
import inputs.SmallText

// The project's composables of the merged holder app.shared3.AppUtilsKt (absent in the first
// commit; written from their compiled calls, with the signatures the callers use).

/**
 * A text field with [label] over it and [placeholder] in it, and [error] (when not null) under it.
 * The other slots (icons, flags) are not read.
 */
fun OutlinedInputField(
    value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier?, placeholder: String?, p4: Any?,
    label: String?, p6: Any?, error: String?, keyboardOptions: KeyboardOptions?, p9: Any?, trailing: Any?, p11: Boolean,
    p12: Int, p13: Int, p14: Boolean, p15: Any?, p16: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = composer.compose {
    // A null modifier falls back to the empty Modifier. The column places the field above the
    // error line.
    Column(modifier ?: Modifier) {
        // The label becomes a composable slot only when it is not null, and null keyboard options
        // become KeyboardOptions.Default.
        AppTextField(
            value = value, onValueChange = onValueChange,
            label = label?.let { { Text(it) } }, placeholder = placeholder,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        )
        // The error line is added only when error is not null, so the column otherwise holds just
        // the field.
        error?.let { SmallText(text = it) }
    }
}

/** Text in [color] (a packed Color; 0 for the theme's text colour). The other slots are not read. */
fun StyledText(
    text: String, modifier: Modifier?, color: Long, p3: Int, p4: Int, p5: Any?, p6: Any?, p7: Long, p8: Long,
    composer: Composer, changed: Int, defaults: Int,
) = ua.n(0, 0, changed, defaults, color, 0L, composer, null, text, null, modifier)
