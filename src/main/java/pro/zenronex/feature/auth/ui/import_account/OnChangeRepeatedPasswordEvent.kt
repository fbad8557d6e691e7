/*
 * Carries the edited repeated-password field value as an import-account event.
 */
package pro.zenronex.feature.auth.ui.import_account

import androidx.compose.ui.text.input.TextFieldValue as DialogDefaults

data class OnChangeRepeatedPasswordEvent(val repeatedPassword: DialogDefaults) : ImportAccountItem
