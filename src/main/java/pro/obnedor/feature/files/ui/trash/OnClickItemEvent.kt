/*
 * TrashEvent carrying the single ContentUiState that a click refers to.
 */
package pro.obnedor.feature.files.ui.trash

import pro.obnedor.core_compose.elements.content.ContentUiState

data class OnClickItemEvent(
    val content: ContentUiState
) : TrashEvent
