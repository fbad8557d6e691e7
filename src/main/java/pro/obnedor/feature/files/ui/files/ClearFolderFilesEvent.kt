/*
 * Files-screen event carrying the content whose folder files are cleared, printed as
 * ClearFolderFiles(...).
 */
package pro.obnedor.feature.files.ui.files

import pro.obnedor.core_compose.elements.content.ContentUiState

data class ClearFolderFilesEvent(val content: ContentUiState) : FilesEvent {
    override fun toString(): String = "ClearFolderFiles(content=$content)"
}
