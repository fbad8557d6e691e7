/*
 * TrashEvent carrying the single ContentUiState a delete request targets.
 */
package pro.obnedor.feature.files.ui.trash

import pro.obnedor.core_compose.elements.content.ContentUiState

data class OnDeleteEvent(
    val content: ContentUiState
) : TrashEvent
