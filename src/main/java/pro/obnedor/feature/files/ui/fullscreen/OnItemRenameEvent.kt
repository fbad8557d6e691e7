/*
 * Renames content to name through settings.renameItem, then bumps the change counter.
 */
package pro.obnedor.feature.files.ui.fullscreen

import pro.obnedor.core_compose.elements.content.ContentUiState

data class OnItemRenameEvent(
    val content: ContentUiState,
    val name: String
) : FullScreenEvent
