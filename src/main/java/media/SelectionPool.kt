/*
 * Tracks selected rows in insertion order and signals every change through a flow of fresh
 * objects.
 */
package media

import kotlinx.coroutines.flow.MutableStateFlow
import pro.obnedor.core_compose.elements.content.ContentUiState

/** The items selected on a files screen (trash, lists), in selection order. */
class SelectionPool {
    @JvmField
    val items = LinkedHashSet<ContentUiState>()

    /** Emits a new object on every change of the selection. */
    val flow = MutableStateFlow(Any())

    fun setItemSelected(item: ContentUiState, isSelected: Boolean) {
        if (isSelected) items.add(item) else items.remove(item)
        // A new Any never equals the old value, so the flow emits even when nothing changed, e.g.
        // re-adding a selected item.
        flow.value = Any()
    }

    fun clearSelection() {
        items.clear()
        flow.value = Any()
    }
}
