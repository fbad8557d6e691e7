/*
 * Event carrying the new value of the repeated password field.
 */
package pro.obnedor.feature.profile.ui.screens.password

import androidx.compose.ui.text.input.TextFieldValue

internal data class OnRepeatPasswordChangeEvent(
    val password: TextFieldValue,
) : PasswordEvent
