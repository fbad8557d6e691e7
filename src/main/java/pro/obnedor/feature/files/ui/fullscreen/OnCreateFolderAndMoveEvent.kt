/*
 * Event whose from key, name and moved item go to preferences.moveItems together.
 */
package pro.obnedor.feature.files.ui.fullscreen

import pro.obnedor.core_compose.elements.content.ContentUiState

data class OnCreateFolderAndMoveEvent(
    val from: ContentUiState,
    val name: String,
    val movedContent: ContentUiState
) : FullScreenEvent
