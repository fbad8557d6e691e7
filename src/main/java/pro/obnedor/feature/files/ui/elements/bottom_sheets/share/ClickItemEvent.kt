/*
 * Share sheet event for a tap on one content item.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share

import pro.obnedor.core_compose.elements.content.ContentUiState

data class ClickItem(val clicked: ContentUiState) : ShareSheetMarker
