/*
 * Event asking to create a folder named name inside folderIn and then move contents into it.
 */
package pro.obnedor.feature.files.ui.files

import pro.obnedor.core_compose.elements.content.ContentUiState

data class CreateFolderAndMoveEvent(
	val folderIn: ContentUiState,
	val name: String,
	val contents: List<ContentUiState>
) : FilesEvent {
	override fun toString(): String = "CreateFolderAndMove(folderIn=$folderIn, name=$name, contents=$contents)"
}
