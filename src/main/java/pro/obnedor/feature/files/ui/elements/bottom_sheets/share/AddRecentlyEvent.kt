/*
 * Share sheet event carrying a Compose text field value, imported as DialogDefaults.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share

import androidx.compose.ui.text.input.TextFieldValue as DialogDefaults

data class AddRecently(val ad: DialogDefaults) : ShareSheetMarker
