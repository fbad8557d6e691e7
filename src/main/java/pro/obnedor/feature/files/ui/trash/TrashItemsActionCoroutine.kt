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

/**
 * The compiled coroutine class of the bodies above, under the name the first commit's
 * TrashDeleteCoroutine launches (TrashItemsActionCoroutine(viewModel, items, null, kind); absent in
 * the first commit, written from its calls): case 0 deletes [items] for good, case 1 restores them.
 */
class TrashItemsActionCoroutine(
    private val viewModel: TrashScreenViewModel,
    private val items: List<ContentUiState>,
    continuation: Any?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) viewModel.moveSelectedContent(items) else viewModel.cancelSelectContent(items)
    }
}
