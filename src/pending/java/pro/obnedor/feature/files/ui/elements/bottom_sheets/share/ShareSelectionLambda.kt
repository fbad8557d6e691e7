/*
 * Builds the share sheet's starting state from a loaded folder: all items are checked, no address
 * is entered or chosen, and recent addresses come from the store.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share

import androidx.compose.ui.text.input.TextFieldValue
import pro.obnedor.feature.files.ui.files.LoadedState

internal suspend fun ShareBottomSheetViewModel.handleSharedList(filesState: LoadedState) {
    val sList = filesState.folder
    val curUiState = uiState
    // Returns early when an equal list arrives again, so the current sheet state is not reset.
    if (lastSharedList == sList) return
    lastSharedList = sList

    val selectedAddress = TextFieldValue("")

    val isAnyOneSelected = true
    val addresses = addressStore.getRecentAddresses()

    curUiState.value = ShareLoadedState(
        sharedList = sList,
        checkedList = sList,
        isAnyone = isAnyOneSelected,
        enteredAddress = selectedAddress,
        isCheckAddress = false,
        selectedAddress = emptyList(),
        recentlyUsedAddress = addresses,
        error = null,
    )
}
