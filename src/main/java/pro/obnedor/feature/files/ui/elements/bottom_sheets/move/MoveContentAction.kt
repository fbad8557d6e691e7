/*
 * Builds the click handler for a move destination: it passes the item and the captured list to
 * onMove, then sends RootFolderEvent to reopen the root.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.move

import pro.obnedor.core_compose.elements.content.ContentUiState

fun MoveContentAction(
    list: List<ContentUiState>,
    viewModel: MoveBottomSheetNewViewModel,
    onMove: (ContentUiState, List<ContentUiState>) -> Unit
) = { item: ContentUiState ->
    onMove.invoke(item, list)
    viewModel.onEvent(RootFolderEvent)
}
