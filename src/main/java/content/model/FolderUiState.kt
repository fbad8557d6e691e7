/*
 * Pairs one content item's UI state with the UI states of its children.
 */
package content.model

import pro.obnedor.core_compose.elements.content.ContentUiState

data class FolderUiState(
    val content: ContentUiState,
    val children: List<ContentUiState>
)
