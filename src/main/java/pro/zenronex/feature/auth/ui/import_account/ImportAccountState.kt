package pro.zenronex.feature.auth.ui.import_account

import androidx.compose.ui.text.input.TextFieldValue as DialogDefaults

/**
 * Represents the complete state of the Import Account screen.
 *
 * This immutable data class holds all the state information needed to render the import account UI,
 * including form field values, validation results, and loading status.
 *
 * @param privateKey [DialogDefaults] The current value of the private key input field
 * @param privateKeyIsValid [Boolean] Whether the private key passes validation
 * @param password [DialogDefaults] The current value of the password input field
 * @param passwordIsValid [Boolean] Whether the password passes validation
 * @param repeatedPassword [DialogDefaults] The current value of the repeated password input field
 * @param repeatedPasswordIsValid [Boolean] Whether the repeated password passes validation
 * @param isLoading [Boolean] Whether loading is in progress
 */
data class ImportAccountState(
    val privateKey: DialogDefaults = DialogDefaults(),
    val privateKeyIsValid: Boolean = true,
    val password: DialogDefaults = DialogDefaults(),
    val passwordIsValid: Boolean = true,
    val repeatedPassword: DialogDefaults = DialogDefaults(),
    val repeatedPasswordIsValid: Boolean = true,
    val isLoading: Boolean = false
)
