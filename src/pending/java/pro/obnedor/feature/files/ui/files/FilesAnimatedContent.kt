/*
 * Chooses the files screen's top section from one loaded state. In selection mode it builds an
 * ExpandableSection from the selection count, an edit flag and select, deselect, delete and back
 * callbacks. Otherwise it builds a TitledSection from a title, close, search, menu, optional move
 * and sort callbacks. Each callback only sends a FilesEvent or calls onNavigate and never changes
 * the state itself. The state and callbacks are fixed when the object is built, so a new state
 * needs a new instance.
 */
package pro.obnedor.feature.files.ui.files

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import util.ExpandableSection
import util.TitledSection

class FilesAnimatedContent(
    private val state: FilesUiEvent.LoadedState,
    private val onEvent: (FilesEvent) -> Unit,
    private val onBack: (Boolean) -> Unit,
    private val onNavigate: (Int, String?) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        isSelectionMode: Boolean
    ) {
        // The caller decides the mode; the selected items are not checked here to choose a branch.
        if (isSelectionMode) {
            val selectedItems = state.selectedItems
            // Editing is only offered for a non-empty selection that contains no folders
            val canEdit = selectedItems.isNotEmpty() && selectedItems.all { !it.mode.isFolder }
            val onSelectAll: () -> Unit = { onEvent(FilesEvent.SelectAllItems) }
            val onDeselectAll: () -> Unit = { onEvent(FilesEvent.DeselectAllItems) }
            // Deletes the whole current selection in one event, not one event per item.
            val onDelete: () -> Unit = {
                onEvent(FilesEvent.Delete(content = state.selectedItems))
            }
            // Arguments are positional, so their order must match ExpandableSection's parameter
            // order; onBack is passed through unchanged.
            ExpandableSection(
                selectedItems.size,
                canEdit,
                onSelectAll,
                onDeselectAll,
                onDelete,
                onBack
            )
        } else {
            // The root folder has an empty dirKey and shows no title
            val onContent = if (state.location.folder.dirKey != "") state.location.folder.name else null
            val onClose: () -> Unit = { onEvent(FilesEvent.ClickClose) }
            val onSearch: () -> Unit =
                { onEvent(FilesEvent.ClickSearch) }
            val onSort: () -> Unit = { onEvent(FilesEvent.ClickSort) }
            // Only available while the loaded state has a pending move
            val onMoved: (() -> Unit)? = if (state.pendingMove != null) {
                {
                    // Passes the current folder's dirKey so the move flow starts from the folder
                    // being shown.
                    onNavigate(
                        AppRoutes.BOOK_MOVING_ON,
                        state.location.folder.dirKey
                    )
                }
            } else null
            // Opens the premium route with no folder key.
            val onMenuTap: () -> Unit = { onNavigate(AppRoutes.BOOK_PREMIUM, null) }
            // Positional arguments again; onMoved is null when there is no pending move.
            TitledSection(
                onContent,
                onClose,
                onSearch,
                onMenuTap,
                onMoved,
                onSort
            )
        }
    }
}
