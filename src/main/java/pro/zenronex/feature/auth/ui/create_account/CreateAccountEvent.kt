package pro.zenronex.feature.auth.ui.create_account

/** An action of the create-account screen (absent in the first commit; named by its onEvent). */
sealed interface CreateAccountEvent

/** Copy the key and the password together. */
data object CopyCredentials : CreateAccountEvent

/** Create the account with the shown key and password. */
data object SubmitPassword : CreateAccountEvent
