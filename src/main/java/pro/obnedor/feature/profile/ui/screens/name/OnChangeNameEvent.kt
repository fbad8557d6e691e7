/*
 * Event carrying the new value of the account name field.
 */
package pro.obnedor.feature.profile.ui.screens.name

import androidx.compose.ui.text.input.TextFieldValue

internal data class OnChangeNameEvent(
    val nameFieldValue: TextFieldValue
) : AccountNameEvent
