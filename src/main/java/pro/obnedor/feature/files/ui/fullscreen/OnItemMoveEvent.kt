/*
 * Moving stores parent's originKey as the moved item's dirKey.
 */
package pro.obnedor.feature.files.ui.fullscreen

import pro.obnedor.core_compose.elements.content.ContentUiState

data class OnItemMoveEvent(
    val parent: ContentUiState,
    val movedContent: ContentUiState
) : FullScreenEvent
