/*
 * Files-screen event for a click on one content item, printed as ClickItem(content=...).
 */
package pro.obnedor.feature.files.ui.files

import pro.obnedor.core_compose.elements.content.ContentUiState

data class ClickItemEvent(val content: ContentUiState) : FilesEvent {
    override fun toString(): String = "ClickItem(content=$content)"
}
