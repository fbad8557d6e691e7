/*
 * Predicates on content that read the view model's current fields each time they run. MoveFilter
 * drops excluded keys. MoveSelectionFilter drops items matching a held folder, e.g. folders [a]
 * rejects key a.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.move

import app.content.Content

fun MoveFilter(
    viewModel: MoveBottomSheetNewViewModel
) = { child: Content ->
    child.originKey !in viewModel.excludedKeys
}

fun MoveSelectionFilter(
    viewModel: MoveBottomSheetNewViewModel
) = { content: Content ->
    val folders = viewModel.folders
    folders.isNullOrEmpty() || folders.all { it.originKey != content.originKey }
}
