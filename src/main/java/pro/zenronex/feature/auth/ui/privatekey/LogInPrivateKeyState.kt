/*
 * Screen snapshot combined by the view model from key and error.
 */
package pro.zenronex.feature.auth.ui.privatekey

import androidx.compose.ui.text.input.TextFieldValue

data class LogInPrivateKeyState(
        val address: String,
        val privateKey: TextFieldValue,
        val privateKeyError: String? = null
)
