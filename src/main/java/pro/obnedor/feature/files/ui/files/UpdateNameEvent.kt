/*
 * Event asking to rename content to newName; toString labels it UpdateName.
 */
package pro.obnedor.feature.files.ui.files

import pro.obnedor.core_compose.elements.content.ContentUiState

data class UpdateNameEvent(
	val content: ContentUiState,
	val newName: String
) : FilesEvent {
	override fun toString(): String = "UpdateName(content=$content, newName=$newName)"
}
