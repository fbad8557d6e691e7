/*
 * Event whose content the view model converts and asks the link holder to delete.
 */
package pro.obnedor.feature.files.ui.links

import pro.obnedor.core_compose.elements.content.ContentUiState

data class DeleteItem(val content: ContentUiState) : LinksUiEvent
