/*
 * Carries the edited private key field value as an import-account event.
 */
package pro.zenronex.feature.auth.ui.import_account

import androidx.compose.ui.text.input.TextFieldValue as DialogDefaults

data class OnChangePrivateKeyEvent(val privateKey: DialogDefaults) : ImportAccountItem
