package pro.obnedor.feature.files.ui.trash

import app.content.Content
import app.storage.selection.SelectedContent
import app.ui6.toContentUiState
import pro.obnedor.core_compose.elements.content.ContentUiState

/**
 * The trash list: the trashed files, newest first, narrowed to the search query while searching (a
 * blank query lists nothing), each with its selection mark.
 */
internal fun trashState(deleted: List<Content>, selected: Set<ContentUiState>, sync: Int, query: String?): TrashScreenState {
    val keys = selected.map { it.originKey }.toSet()
    val files = deleted
        .filter { query == null || (query.isNotBlank() && it.fileName.contains(query.trim(), ignoreCase = true)) }
        .sortedByDescending { it.movedTime }
        .map { SelectedContent(it.toContentUiState(), it.originKey in keys) }
    return TrashScreenState(files, keys.isNotEmpty(), keys.size, sync > 0, query != null)
}

/**
 * The screen's events: delete or restore the item picked (or, with items selected, the selection),
 * select items by long press and then by tap, select or clear all, search.
 */
internal suspend fun TrashScreenViewModel.onMessage(event: Any?) {
    val selection = playerPool.items.toList()
    when (event) {
        is OnDeleteEvent -> {
            moveSelectedContent(if (selection.isEmpty()) listOf(event.content) else selection)
            playerPool.clearSelection()
        }
        is OnRecoveryEvent -> {
            cancelSelectContent(if (selection.isEmpty()) listOf(event.content) else selection)
            playerPool.clearSelection()
        }
        is OnLongClickItemEvent -> playerPool.setItemSelected(event.content, true)
        is OnClickItemEvent -> if (selection.isNotEmpty()) {
            playerPool.setItemSelected(event.content, selection.none { it.originKey == event.content.originKey })
        }
        is SelectAllEvent -> {
            val files = screenState.value.files
            if (files.all { it.selected }) playerPool.clearSelection()
            else files.forEach { playerPool.setItemSelected(it.content, true) }
        }
        is OnSearchQueryEvent -> search.value = event.text.text
        else -> Unit
    }
}
