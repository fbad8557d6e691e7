package pro.obnedor.feature.files.ui.trash

import app.ui6.toContentItem
import pro.obnedor.core_compose.elements.content.ContentUiState

/**
 * Converts every item and sends them in one delete call.
 */
internal suspend fun TrashScreenViewModel.moveSelectedContent(items: List<ContentUiState>) {
    fileActions.delete(
        items.map { it.toContentItem() }
    )
}

/**
 * Converts every item and sends them in one restore call.
 */
internal suspend fun TrashScreenViewModel.cancelSelectContent(items: List<ContentUiState>) {
    recycleActions.restore(
        items.map { it.toContentItem() }
    )
}
