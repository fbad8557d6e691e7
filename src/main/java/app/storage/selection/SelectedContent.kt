/*
 * Pairs a content item with whether it is selected.
 */
package app.storage.selection

import pro.obnedor.core_compose.elements.content.ContentUiState

data class SelectedContent(val content: ContentUiState, val selected: Boolean)
