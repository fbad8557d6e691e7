/*
 * Trash screen snapshot: files, selection mode and count, loading and search flags; defaults mean
 * an empty, idle screen.
 */
package pro.obnedor.feature.files.ui.trash

import app.storage.selection.SelectedContent

data class TrashScreenState(
    val files: List<SelectedContent> = emptyList(),
    val isMultiSelection: Boolean = false,
    val selectedSize: Int = 0,
    val isLoading: Boolean = false,
    val isSearch: Boolean = false,
)
