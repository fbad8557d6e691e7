package pro.zenronex.feature.auth.ui.password

/** Opens the password check for the account. */
data object CheckPasswordEvent : AccountPasswordEvent

/** Copies the account id. */
data object CopyAccountIdEvent : AccountPasswordEvent

/** Shares the account id. */
data object ShareAccountEvent : AccountPasswordEvent
