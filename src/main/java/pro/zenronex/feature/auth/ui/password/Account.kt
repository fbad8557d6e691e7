/*
 * Pairs an account's address with its display name.
 */
package pro.zenronex.feature.auth.ui.password

data class Account(
    val address: String,
    val accountName: String,
)
