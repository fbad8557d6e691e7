/*
 * Carries each edit of the password field, including the cursor and selection.
 */
package pro.zenronex.feature.auth.ui.password

import androidx.compose.ui.text.input.TextFieldValue

data class OnChangePasswordEvent(val password: TextFieldValue) : AccountPasswordEvent
