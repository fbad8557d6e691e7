/*
 * Event asking to download contents; toString labels it DownloadFiles without the Event suffix.
 */
package pro.obnedor.feature.files.ui.files

import pro.obnedor.core_compose.elements.content.ContentUiState

data class DownloadFilesEvent(val contents: List<ContentUiState>) : FilesEvent {
	override fun toString(): String = "DownloadFiles(contents=$contents)"
}
