/*
 * Event asking to move contents into folder.
 */
package pro.obnedor.feature.files.ui.files

import pro.obnedor.core_compose.elements.content.ContentUiState

data class MoveEvent(val contents: List<ContentUiState>, val folder: ContentUiState) : FilesEvent {
	/**
	 * Combines the same two properties that equals compares, so equal events hash alike; folder
	 * hash 2 and contents hash 5 give 67.
	 */
	override fun hashCode(): Int = folder.hashCode() * 31 + contents.hashCode()

	override fun toString(): String = "Move(folder=$folder, contents=$contents)"
}
