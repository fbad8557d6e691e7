/*
 * Fetched link contents plus an optional checked item; the view model always passes null.
 */
package pro.obnedor.feature.files.ui.links

import pro.obnedor.core_compose.elements.content.ContentUiState

data class Loaded(
    val contents: List<ContentUiState>,
    val checked: ContentUiState?,
) : LinksState()
