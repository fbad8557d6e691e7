/*
 * Creates folders, moves items into a freshly created folder and renames items through the
 * FileRepository, reporting each action to the network service reached by casting melraZoService
 * to AppServices, which throws ClassCastException for any other implementation. Every new name
 * first passes through finalizeFileName with the localized new-folder string and the names already
 * in the target directory, so the result is chosen against existing siblings. folderDepth is a
 * separate recursive helper over a flat list of contents.
 */
package file.ops

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import app.account.AppServices
import kotlinx.coroutines.Dispatchers
import app.events2.CreateFolder
import app.events2.MoveItem
import app.events2.RenameItem
import app.content.Content
import app.content.ContentFull
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.storage.R
import ri.addContentType
import ri.allByOriginKey2
import billing.MelraZoService
import app.support2.AppUtils
import app.support2.finalizeFileName
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.transfer3.FileRepository

class FolderManager (
    private val repository: FileRepository,
    private val melraZoService: MelraZoService,
    private val context: Context
) {

    suspend fun createFolder(name: String, parentKey: String) {
        val originKey = AppUtils.randomAlphanumericString()
        // The siblings are read before the new folder is stored, so the name is checked only
        // against entries that already exist.
        val children =
            repository.getFilesInDirectory(parentKey).asSequence().allByOriginKey2().toList()
        val finalName =
            name.finalizeFileName(
                context.resources.getString(R.string.new_folder),
                children
            )
        val timestamp = System.currentTimeMillis()
        val folder =
            ContentFull(
                originKey,
                parentKey,
                finalName,
                "",
                timestamp,
                timestamp,
                0L,
                ContentMode(true, true, false, false, false, false, false, false),
                null, null,
                "",
                0,
                emptyList(),
                null
            )

        (melraZoService as AppServices).networkService.handleEvent(CreateFolder(originKey, parentKey))
        // The sync wait runs on its own Job, so createFolder does not wait for it and cancelling
        // the caller does not cancel it; addEntries below runs straight away.
        CoroutineScope(Job()).launch(Dispatchers.IO) {
            repository.awaitSync()
        }
        repository.addEntries(listOf(folder))
    }

    /**
     * Sends one MoveItem event per item, builds a new folder under targetFolder the same way
     * createFolder does, then has the repository move every item key into it; items must be
     * non-empty, since first() throws NoSuchElementException on an empty list.
     */
    suspend fun moveItems(targetFolder: String, items: List<Content>, folderName: String) {
        val service = (melraZoService as AppServices).networkService
        service.processEvents(items.map { MoveItem(it.originKey, it.mode.isFolder) })

        val originKey = AppUtils.randomAlphanumericString()
        val children =
            repository.getFilesInDirectory(targetFolder).asSequence().allByOriginKey2().toList()
        val finalName =
            folderName.finalizeFileName(
                context.resources.getString(R.string.new_folder),
                children
            )
        val timestamp = System.currentTimeMillis()
        // This folder gets the same mode flags and empty fields as in createFolder, but it goes to
        // the repository with the move instead of through addEntries.
        val folder =
            ContentFull(
                originKey,
                targetFolder,
                finalName,
                "",
                timestamp,
                timestamp,
                0L,
                ContentMode(true, true, false, false, false, false, false, false),
                null, null,
                "",
                0,
                emptyList(),
                null
            )

        repository.launchMoveFilesToFolder(
            contentFolder = folder,
            items.map { it.originKey },
            items.first().originKey
        )
    }

    suspend fun renameItem(item: Content, name: String) {
        // Blank or whitespace-only names end the call with no event and no repository change.
        if (name.trim().isEmpty()) return

        // The item itself is excluded by originKey so its current name never counts as a clash;
        // folders compare through allByOriginKey2, files compare trimmed names with the item's
        // extension applied by addContentType.
        val children = repository.getFilesInDirectory(item.dirKey).asSequence().let {
            when {
                item.mode.isFolder -> it.filter(NotSameNamePredicate(item, 0))
                    .allByOriginKey2()
                else -> it.filter(NotSameNamePredicate(item, 1))
                    .map { it.name }
                    .map { it.trim() }
                    .addContentType(item.ext)
            }.toList()
        }

        val finalName = name.finalizeFileName(
            context.resources.getString(R.string.new_folder),
            children
        )

        // When finalizeFileName yields the current name, nothing is sent or stored.
        if (item.name == finalName) return

        (melraZoService as AppServices).networkService.handleEvent(RenameItem(item.originKey, item.mode.isFolder))

        withContext(Dispatchers.IO) {
            repository.renameFolder(item.originKey, finalName)
        }
    }

    companion object {
        // number of ancestors of the given key within the list
        @JvmStatic
        fun folderDepth(key: String, all: List<Content>): Int {
            // The key itself counts when it is listed, then dirKey is followed upward until a key
            // is missing: for B inside A whose parent is unlisted, the result is 1 + 1 + 0 = 2.
            val f = all.firstOrNull { it.originKey == key } ?: return 0
            return 1 + folderDepth(f.dirKey, all)
        }
    }
}
