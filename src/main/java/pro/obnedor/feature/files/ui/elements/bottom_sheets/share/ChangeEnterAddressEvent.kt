/*
 * Share sheet event carrying the newly entered address as a text field value.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share

import androidx.compose.ui.text.input.TextFieldValue as DialogDefaults

data class ChangeEnterAddress(val address: DialogDefaults) : ShareSheetMarker
