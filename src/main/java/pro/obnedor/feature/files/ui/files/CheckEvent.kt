/*
 * Files-screen event carrying one content item to check, printed as Check(content=...).
 */
package pro.obnedor.feature.files.ui.files

import pro.obnedor.core_compose.elements.content.ContentUiState

data class CheckEvent(val content: ContentUiState) : FilesEvent {
    override fun toString(): String = "Check(content=$content)"
}
