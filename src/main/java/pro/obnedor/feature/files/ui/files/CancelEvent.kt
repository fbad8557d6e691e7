/*
 * Files-screen event carrying one content item to cancel, printed as Cancel(content=...).
 */
package pro.obnedor.feature.files.ui.files

import pro.obnedor.core_compose.elements.content.ContentUiState

data class CancelEvent(val content: ContentUiState) : FilesEvent {
    override fun toString(): String = "Cancel(content=$content)"
}
