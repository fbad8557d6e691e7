package pro.zenronex.feature.auth.ui.create_account

/**
 * Represents the UI state for the account creation screen.
 *
 * @param privateKey The private key for the account.
 * @param password The password for the account.
 * @param creationAllowed Whether account creation is allowed.
 * @param isLoading Whether loading is in progress.
 */
data class CreateAccountState(
    val privateKey: String = "",
    val password: String = "",
    val creationAllowed: Boolean = false,
    val isLoading: Boolean = false
)
