/*
 * Password form snapshot: both field values, an incorrect flag for each field, and a loading flag.
 */
package pro.obnedor.feature.profile.ui.screens.password

import androidx.compose.ui.text.input.TextFieldValue

internal data class PasswordState(
    val primaryPassword: TextFieldValue,
    val primaryPasswordIncorrect: Boolean,
    val repeatPassword: TextFieldValue,
    val repeatPasswordIncorrect: Boolean,
    val isLoading: Boolean,
)
