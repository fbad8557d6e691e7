/*
 * TrashEvent carrying the single ContentUiState a long click refers to.
 */
package pro.obnedor.feature.files.ui.trash

import pro.obnedor.core_compose.elements.content.ContentUiState

data class OnLongClickItemEvent(
    val content: ContentUiState
) : TrashEvent
