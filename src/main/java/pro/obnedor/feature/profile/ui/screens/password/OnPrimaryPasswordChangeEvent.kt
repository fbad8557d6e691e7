/*
 * Event carrying the new value of the primary password field.
 */
package pro.obnedor.feature.profile.ui.screens.password

import androidx.compose.ui.text.input.TextFieldValue

internal data class OnPrimaryPasswordChangeEvent(
    val password: TextFieldValue,
) : PasswordEvent
