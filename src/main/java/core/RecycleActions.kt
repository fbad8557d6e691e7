/*
 * Turns trash operations into flag changes on each Content's mode and writes the changed copies
 * back in one FileRepository.updateContents call; nothing is removed from storage. Each method
 * copies every item and keeps all other fields as they were.
 */
package core

import app.content.Content
import app.transfer3.FileRepository
import billing.MelraZoService

/**
 * The trash's actions on files: restore brings them back to their folders, delete removes them
 * for good (they stay stored but are shown nowhere).
 */
class RecycleActions(
    private val fileRepository: FileRepository,
    private val melraZoService: MelraZoService,
) {
    suspend fun restore(list: List<Content>) {
        // Only isDeleted is cleared; isVisible keeps its current value. An empty list still makes
        // one update call.
        fileRepository.updateContents(list.map { it.copy(mode = it.mode.copy(isDeleted = false)) })
    }

    suspend fun delete(list: List<Content>) {
        // Setting isVisible to false along with isDeleted is what sets this apart from
        // moveToTrash.
        fileRepository.updateContents(list.map { it.copy(mode = it.mode.copy(isDeleted = true, isVisible = false)) })
    }

    /** Moves [list] to the trash: deleted, still shown there until restored or deleted for good. */
    suspend fun moveToTrash(list: List<Content>) {
        // isVisible is left untouched, so the items stay listed in the trash.
        fileRepository.updateContents(list.map { it.copy(mode = it.mode.copy(isDeleted = true)) })
    }
}
