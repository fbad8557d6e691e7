/*
 * Reruns StorageChip with the captured title and handler when its recompose scope is invalidated.
 */
package app.storage.ui2

import androidx.compose.runtime.Composer

/** A recompose scope's block that runs StorageChip again (absent in the first commit; written from its call). */
class StorageChipRestart(val title: String, val onSelect: () -> Unit, val changed: Int) : (Composer, Int) -> Unit {
    /**
     * Setting the low bit of changed marks the rerun as forced, so it does not skip.
     */
    override fun invoke(composer: Composer, force: Int) = StorageUiKt.StorageChip(changed or 1, composer, title, onSelect)
}
