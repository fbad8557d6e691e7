/*
 * Defines the file store the screens work through. statusFlow, the count of queued transfers,
 * drives the derived flows. Because a StateFlow emits only distinct values, deleteFlow re-reads
 * every file and filters the trash only when the count actually changes, for example from 3 to 2.
 * syncFlow is statusFlow itself. The default methods build on the abstract ones: openFolder on
 * getFilesInDirectory and getByOriginKey, the folder move on addEntries, getAllFiles and
 * updateContents, and the rename on getByOriginKey and updateContents.
 */
package app.transfer3

import app.content.Content
import app.content.ContentFull
import kotlinx.coroutines.flow.map

/** The user's file system: stored rows, the transfer queue and uploads (implemented by SyncRepository). */
interface FileRepository {
    /** Number of queued transfers (uploads plus downloads); 0 when the queue is empty. */
    val statusFlow: kotlinx.coroutines.flow.StateFlow<Int>

    /** The trashed contents (deleted, still shown in the trash), read again on each queue change. */
    val deleteFlow: kotlinx.coroutines.flow.Flow<List<Content>>
        get() = statusFlow.map { getAllFiles().filter { it.mode.isDeleted && it.mode.isVisible } }

    /** The sync's progress: the number of queued transfers. */
    val syncFlow: kotlinx.coroutines.flow.Flow<Int>
        get() = statusFlow

    /**
     * The result is untyped; the default methods use as? and treat anything that is not a Content
     * as no stored row.
     */
    suspend fun getByOriginKey(key: String): Any?

    suspend fun resumeAsMetadata(): DownloadFile?

    suspend fun resumeAsFile(): UploadFile?

    suspend fun enqueueSync(list: List<QueueItem>)

    suspend fun scheduleUpload(e: Content?)

    suspend fun cleanupStaleUploads()

    suspend fun getFilesInDirectory(path: String): List<Content>

    suspend fun getAllFiles(): List<Content>

    /**
     * The children of folder [key] that [ignoreFilter] and [filter] both keep, then the folder
     * itself as the last entry (a placeholder when it has no stored row, like the root).
     */
    suspend fun openFolder(key: String, filter: (Content) -> Boolean, ignoreFilter: (Content) -> Boolean): List<Content> =
        getFilesInDirectory(key).filter { ignoreFilter(it) && filter(it) } +
            ((getByOriginKey(key) as? Content) ?: app.content.placeholderFolder(key))

    suspend fun updateContents(list: List<Content>)

    /** Stores the new folder [contentFolder] and moves the items [keys] into it. */
    suspend fun launchMoveFilesToFolder(contentFolder: ContentFull, keys: List<String>, firstKey: String) {
        addEntries(listOf(contentFolder))
        // Items are matched by originKey against keys, so a key with no stored row is skipped and
        // a repeated key still moves its item once. Every match gets a copy with dirKey set to the
        // new folder's originKey, and all of them go out in a single updateContents call.
        updateContents(getAllFiles().filter { it.originKey in keys }.map { it.copy(dirKey = contentFolder.originKey) })
    }

    /** Gives the item [key] the name [name]. */
    suspend fun renameFolder(key: String, name: String) {
        // A missing row, or one that is not a Content, returns without any update.
        val item = getByOriginKey(key) as? Content ?: return
        updateContents(listOf(item.copy(name = name)))
    }

    suspend fun uploadFile(content: ContentFull, filePath: String, type: Boolean, onChunkUploaded: Function1<Any, Unit>)

    /** Downloads [content] from the nodes into a local file and returns it; [onProgress] gets the share done (0..1). */
    suspend fun getCoroutine(content: ContentFull, onProgress: (Double) -> Unit): java.io.File

    /**
     * Stores new entries (the folders and records the auto backup makes) and syncs the file
     * system; a repository with no store of its own keeps nothing.
     */
    suspend fun addEntries(list: List<ContentFull>) {}

    /** Returns once no transfer is queued (at once for a repository with no queue). */
    suspend fun awaitSync() {}
}
