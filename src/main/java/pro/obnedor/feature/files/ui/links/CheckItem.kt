/*
 * Event that makes the view model store its content as uiState.
 */
package pro.obnedor.feature.files.ui.links

import pro.obnedor.core_compose.elements.content.ContentUiState

data class CheckItem(val content: ContentUiState) : LinksUiEvent
