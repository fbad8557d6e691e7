/*
 * Event whose content is saved as a file only while connected.
 */
package pro.obnedor.feature.files.ui.links

import pro.obnedor.core_compose.elements.content.ContentUiState

data class DownloadItem(val content: ContentUiState) : LinksUiEvent
