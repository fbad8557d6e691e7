/*
 * Immutable snapshot the password screen renders; its defaults describe the empty, idle state
 * before an account is loaded.
 */
package pro.zenronex.feature.auth.ui.password

import androidx.compose.ui.text.input.TextFieldValue

data class AccountPasswordState(
    val publicKey: String = "",
    val accountName: String? = null,
    val password: TextFieldValue = TextFieldValue(),
    val passwordIsIncorrect: Boolean = false,
    val isLoading: Boolean = false,
    val allowedDeleting: Boolean = false,
)
