/*
 * Snapshot of the account name screen: the field and its error.
 */
package pro.obnedor.feature.profile.ui.screens.name

import androidx.compose.ui.text.input.TextFieldValue

internal data class AccountNameState(
    val nameFieldValue: TextFieldValue,
    val textFieldError: ErrorState,
)
