/*
 * State for a shown folder; moveEnabled is true only on the placeholder fallback.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.move

import content.model.FolderUiState

data class Loaded(
    val folder: FolderUiState,
    val moveEnabled: Boolean
) : MoveBottomSheetBase()
