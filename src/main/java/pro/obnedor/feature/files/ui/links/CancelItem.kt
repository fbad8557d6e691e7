/*
 * Links-screen event that wraps a single content item as a LinksUiEvent.
 */
package pro.obnedor.feature.files.ui.links

import pro.obnedor.core_compose.elements.content.ContentUiState

data class CancelItem(val content: ContentUiState) : LinksUiEvent
