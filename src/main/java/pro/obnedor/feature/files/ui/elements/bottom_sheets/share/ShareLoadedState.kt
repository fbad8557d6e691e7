/*
 * Loaded share sheet state: the shared and checked items, address input and validation flags,
 * selected and recent addresses, and an optional error text.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share

import androidx.compose.ui.text.input.TextFieldValue as DialogDefaults
import pro.obnedor.core_compose.elements.content.ContentUiState
import app.sharing.AbstractKey

data class Loaded(
    val sharedList: List<ContentUiState>,
    val checkedList: List<ContentUiState>,
    val isAnyone: Boolean,
    val enteredAddress: DialogDefaults,
    val isCheckAddress: Boolean,
    val findError: FindError?,
    val selectedAddress: List<AbstractKey>,
    val recentlyUsedAddress: List<AbstractKey>,
    val error: String?
) : ShareSheetBase()
