/*
 * Defines the inputs and state of the new-password form. The model's onEvent handles these four
 * events, and its state flow emits CreatePasswordState for the screen.
 */
package pro.zenronex.feature.auth.ui.changepassword

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Each edit carries the whole field value, both text and selection.
 */
data class ChangePassword(val value: TextFieldValue) : ChangePasswordItem

data class ChangeRepeatPassword(val value: TextFieldValue) : ChangePasswordItem

/** Copies the account id (the page shows the account). */
data object CopyAccountId : ChangePasswordItem

/** Checks both fields and, when they pass, creates the wallet. */
data object SubmitPassword : ChangePasswordItem

/** The password screen: the account being created, both fields and the loading flag. */
data class CreatePasswordState(
    val accountAddress: String,
    val password: PasswordState,
    val repeatPassword: PasswordState,
    val isLoading: Boolean
)
