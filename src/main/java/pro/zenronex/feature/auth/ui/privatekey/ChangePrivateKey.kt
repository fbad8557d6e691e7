/*
 * Event: onEvent stores this field value and clears the error.
 */
package pro.zenronex.feature.auth.ui.privatekey

import androidx.compose.ui.text.input.TextFieldValue

data class ChangePrivateKey(val privateKet: TextFieldValue) : LogInPrivateKeyItem
