/*
 * Event asking to move contents to trash; toString labels it MoveToTrash.
 */
package pro.obnedor.feature.files.ui.files

import pro.obnedor.core_compose.elements.content.ContentUiState

data class MoveToTrashEvent(val contents: List<ContentUiState>) : FilesEvent {
	override fun toString(): String = "MoveToTrash(contents=$contents)"
}
