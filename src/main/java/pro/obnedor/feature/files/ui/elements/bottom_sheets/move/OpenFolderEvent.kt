/*
 * Event that asks the view model to open content's originKey.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.move

import pro.obnedor.core_compose.elements.content.ContentUiState

data class OpenFolder(val content: ContentUiState) : MoveBottomSheetAction
