/*
 * Turns the trash's raw inputs into screen state and applies screen events to the view model's
 * selection pool and search value. trashState is pure: it filters, sorts and marks items.
 * onMessage changes the selection or launches the delete and select-all coroutines under
 * errorHandler.
 */
package pro.obnedor.feature.files.ui.trash

import androidx.lifecycle.viewModelScope
import app.content.Content
import app.storage.selection.SelectedContent
import app.ui6.toContentUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pro.obnedor.core_compose.elements.content.ContentUiState

/**
 * The trash list: the trashed files, newest first, narrowed to the search query while searching (a
 * blank query lists nothing), each with its selection mark.
 */
internal fun trashState(deleted: List<Content>, selected: Set<ContentUiState>, sync: Int, query: String?): TrashScreenState {
    // Selection is matched by originKey, so an item stays marked even when its ContentUiState is
    // rebuilt.
    val keys = selected.map { it.originKey }.toSet()
    // Search is case-insensitive on the trimmed query, so " Pho " keeps "photo.jpg". Results are
    // then sorted with the newest movedTime first.
    val files = deleted
        .filter { query == null || (query.isNotBlank() && it.fileName.contains(query.trim(), ignoreCase = true)) }
        .sortedByDescending { it.movedTime }
        .map { SelectedContent(it.toContentUiState(), it.originKey in keys) }
    // The flags passed are: whether anything is selected, the selected count, whether sync is
    // above zero, and whether a query is open.
    return TrashScreenState(files, keys.isNotEmpty(), keys.size, sync > 0, query != null)
}

/**
 * The screen's events (the model's messages; absent in the first commit, written from the model's
 * call): delete or restore the selection, or the item picked when nothing is selected, with their
 * toasts (the first commit's TrashDeleteCoroutine cases 1 and 2); select items by long press and
 * then by tap; select or clear all (TrashLoadCoroutine case 1); search.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun TrashScreenViewModel.onMessage(event: Any?) {
    when (event) {
        is OnDeleteEvent -> {
            // With nothing selected, the tapped item is selected first so the coroutine acts on
            // it. With a selection in place, the tapped item is ignored and the whole selection is
            // handled.
            if (playerPool.items.isEmpty()) playerPool.setItemSelected(event.content, true)
            viewModelScope.launch(errorHandler, block = TrashDeleteCoroutine(this, null, 1) as suspend CoroutineScope.() -> Unit)
        }
        is OnRecoveryEvent -> {
            if (playerPool.items.isEmpty()) playerPool.setItemSelected(event.content, true)
            viewModelScope.launch(errorHandler, block = TrashDeleteCoroutine(this, null, 2) as suspend CoroutineScope.() -> Unit)
        }
        is OnLongClickItemEvent -> playerPool.setItemSelected(event.content, true)
        is OnClickItemEvent -> if (playerPool.items.isNotEmpty()) {
            // Taps toggle items only during a selection: an unmarked item is added and a marked
            // one is removed. With nothing selected, a tap does nothing.
            playerPool.setItemSelected(event.content, playerPool.items.none { it.originKey == event.content.originKey })
        }
        is SelectAllEvent -> viewModelScope.launch(errorHandler, block = TrashLoadCoroutine(this, null, 1) as suspend CoroutineScope.() -> Unit)
        // The field stays on screen: clearing it closes the search, so the whole trash lists again.
        is OnSearchQueryEvent -> search.value = event.text.text.ifBlank { null }
        else -> Unit
    }
}
