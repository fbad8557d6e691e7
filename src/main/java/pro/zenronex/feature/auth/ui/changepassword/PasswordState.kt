/*
 * Holds one password field's editable text and its optional error message.
 */
package pro.zenronex.feature.auth.ui.changepassword

import androidx.compose.ui.text.input.TextFieldValue

data class PasswordState(
    val value: TextFieldValue = TextFieldValue(),
    val error: String? = null
)
