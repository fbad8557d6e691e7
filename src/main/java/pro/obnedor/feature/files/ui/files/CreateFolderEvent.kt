/*
 * Event asking to create a folder named name inside folderIn; toString labels it CreateFolder.
 */
package pro.obnedor.feature.files.ui.files

import pro.obnedor.core_compose.elements.content.ContentUiState

data class CreateFolderEvent(
	val folderIn: ContentUiState,
	val name: String
) : FilesEvent {
	override fun toString(): String = "CreateFolder(folderIn=$folderIn, name=$name)"
}
