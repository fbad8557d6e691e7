/*
 * Keeps the local record of file contents in step with a queue of uploads and downloads. Queued
 * items go into a TransferQueue, whose pending count is exposed as statusFlow. Each item's
 * content, with its action state, goes into an OriginRegistry, and that registry's map overrides
 * stored rows when a folder is listed. Stored rows live in ContentRepository, and FsSyncManager is
 * refreshed after rows are written. Clearing goes through the queue, the registry and the stored
 * rows together, and stale uploads are marked as errors only while the queue is empty.
 */
package app.transfer3

import android.content.Context
import app.chain.FsSyncManager
import app.content.Content
import app.content.ContentFull
import app.content.NetworkWaiter
import app.content.UploadingState
import app.core2.GlobalsHolder
import app.events.EmptyEvent
import app.network.oracle.OracleRepository
import app.session.AccountService
import app.sharedlink.ContentDBLight as ContentRecordLight
import app.sharedlink.SyncState
import app.support2.mapContents
import app.support2.toContentRecord
import billing.MelraZoService
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import pro.obnedor.core.domain.model.ContentActionStateAlpha
import pro.obnedor.core.domain.model.ContentActionStateDelta
import pro.obnedor.core.domain.model.ContentActionStateEpsilon
import pro.obnedor.core.domain.model.ContentActionStateGamma
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import app.transfer3.QueueItem as TransferItem
import app.support2.toDomainContent
import events.AnalyticsEvent as ScreenHelpersKt
import upload.UploadManager

class SyncRepository(
    private val scope: CoroutineDispatcher,
    val fsLocalDataSource: ContentRepository,
    val fileManager: FileManager,
    val fsRemoteDataSource: UploadManager,
    val accountService: AccountService,
    private val analyticService: EmptyEvent,
    connectionManager: NetworkWaiter,
    val context: Context,
    networkManager: GlobalsHolder,
    val storageOracleService: OracleRepository,
    val melraZoService: MelraZoService
) : FileRepository {

    /**
     * Built on its own SupervisorJob with Dispatchers.IO, so a failing child job does not cancel
     * the others, and its work does not run on the dispatcher passed in as scope.
     */
    val uploadManager = FsSyncManager(
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
        accountService = accountService,
        contentDao = fsLocalDataSource,
        remoteDataSource = fsRemoteDataSource,
        connectionManager = connectionManager,
        networkManager = networkManager,
        storageOracleService = storageOracleService,
        melraZoService = melraZoService
    )

    /**
     * Holds the queued transfer items; its pending count drives statusFlow, cleanupStaleUploads
     * and awaitSync.
     */
    private val syncStateStore = TransferQueue()
    /**
     * Maps each origin key to the content with its current action state; enqueueSync registers
     * entries, and scheduleUpload and getCoroutine remove them.
     */
    val changeTracker = OriginRegistry()
    val contentCache = changeTracker.origins
    override val statusFlow = syncStateStore.pendingCountFlow

    /**
     * Reads the full stored row on the injected dispatcher and converts it; returns null when no
     * row has that key.
     */
    override suspend fun getByOriginKey(key: String): Any? =
        withContext(scope) { fsLocalDataSource.dao.loadFullByKey(key)?.toDomainContent() }

    /**
     * Each layer keeps its own copy of pending work, so all four are cleared; if the registry were
     * left, getFilesInDirectory would still list the queued items.
     */
    suspend fun resetUploads() {
        uploadManager.reset()

        syncStateStore.drainAll()
        changeTracker.clear()
        fsLocalDataSource.reset()
    }

    fun startUploadWorker() {
        uploadManager.startUploadPolling()
    }

    /**
     * Hands out the next queued download from the shared queue; resumeAsFile does the same for
     * uploads.
     */
    override suspend fun resumeAsMetadata(): DownloadFile? {
        return syncStateStore.takeDownload()
    }

    override suspend fun resumeAsFile(): UploadFile? {
        return syncStateStore.takeUpload()
    }

    override suspend fun enqueueSync(list: List<TransferItem>) {
        // Queue the items, build records for the uploads, then register each item's action state
        syncStateStore.enqueue(list)

        // Only uploads get stored rows, carrying the local file uri and UPLOAD_NOT_STARTED, which
        // is one of the states that scheduleUpload(null) clears.
        val uploadedContents = list.filterIsInstance<UploadFile>()
            .map { file ->
                toContentRecord(file.content)
                    .copy(uri = file.fileUri, syncState = SyncState.UPLOAD_NOT_STARTED)
            }

        for (item in list) {
            when (item) {
                is DownloadFile -> changeTracker.register(item.content.withActionState(ContentActionStateAlpha))

                is UploadFile -> changeTracker.register(
                    item.content.withActionState(
                        ContentActionStateGamma
                    )
                )
            }
        }

        // A list of downloads only writes nothing to storage.
        if (uploadedContents.isEmpty())
            return

        fsLocalDataSource.insertAll(uploadedContents)
    }

    override suspend fun scheduleUpload(e: Content?) {
        // A null content cancels everything: the whole queue and registry are emptied, and stored
        // rows still in UPLOAD_NOT_STARTED or UPLOAD_STARTED are cleared.
        if (e == null) {
            syncStateStore.drainAll()
            changeTracker.clear()

            fsLocalDataSource.clearUploadingContent(
                listOf(SyncState.UPLOAD_NOT_STARTED, SyncState.UPLOAD_STARTED)
            )
            return
        }

        // The item leaves the queue and the registry by its origin key whatever its action state;
        // only the storage step below depends on the state.
        syncStateStore.removeByOrigin(e.originKey)
        changeTracker.unregister(e.originKey)

        // Only upload-related states drop the stored record
        when (e.actionState) {
            ContentActionStateGamma,
            ContentActionStateEpsilon,
            is UploadingState,
            ContentActionStateDelta -> {
                fsLocalDataSource.upsertAll(listOf(e.originKey), emptyMap())
            }

            else -> return
        }
    }

    override suspend fun cleanupStaleUploads() {
        val now = System.currentTimeMillis()

        // Marking happens only while no transfer is pending, so an upload in progress is not
        // marked as an error; the hour-based check below runs either way.
        if (statusFlow.value != 0) {
            // Sync queue isn't empty, just skip
        } else {
            val localFiles = fsLocalDataSource.loadAll()
            val pendingPreviews = mutableListOf<ContentRecordLight>()

            // Find stale uploads and mark them as UPLOAD_ERROR
            for (local in localFiles) {
                val syncState = local.syncState
                    ?: continue // Not an upload anyway

                // Ordinals 0, 1 and 3 count as unfinished uploads
                when (syncState.ordinal) {
                    0, 1, 3 -> pendingPreviews.add(local)
                    2, 4 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // All marked rows get the same timestamp, the now taken at the start of the call.
            for (it in pendingPreviews) {
                fsLocalDataSource.updateState(
                    it.originKey,
                    SyncState.UPLOAD_ERROR,
                    now
                )
            }
        }

        // The result is cast to triples whose first part is the Content and whose third is the
        // last update time in milliseconds, possibly null.
        val brokenUploads = withContext(scope,
            { UploadErrorFilter(this@SyncRepository).errorEntries() }
        ) as List<Triple<*, *, *>>

        for (broken in brokenUploads) {
            val updatedAt = broken.third as Long? ?: continue

            // 3,600,000 ms is one hour: an entry updated 30 minutes before now gives 1,800,000 and
            // is skipped, while one updated 70 minutes before gives 4,200,000 and goes to
            // PreviewCleaner.
            if (now - updatedAt < 3600_000) {
                continue // Not an hour yet
            }

            val content = broken.first as Content

            val localContents = listOf(content.originKey)

            // Each stale entry gets its own cleaner run with a one-key list, on the injected
            // dispatcher.
            withContext(scope, { PreviewCleaner(this@SyncRepository, localContents).run() }
            )
        }

        return
    }

    override suspend fun getFilesInDirectory(path: String): List<Content> {
        val driParamsMap = fsLocalDataSource.getFilesInDirectory(path)
        val local = mapContents(driParamsMap)

        // Snapshot of the registry map; entries registered after this point do not affect this
        // listing.
        val cache = changeTracker.origins.value

        // Keys of every stored row in the folder, used below so a registry entry is not added
        // twice.
        val contentNotFoundInCacheOrOverwrittenCache = LinkedHashSet<String>()
        for (item in local)
            contentNotFoundInCacheOrOverwrittenCache.add(item.originKey)

        val filtered = buildList {
            for (l in local) {
                // Override if exists in cache
                val candidate = cache[l.originKey] ?: l

                // A registry entry that now names another folder hides the stored row: if row A in
                // path p is registered as moved to q, A is left out of p.
                if (candidate.dirKey != path) {
                    continue
                }

                add(candidate)
            }

            // Registry entries with no stored row here, such as queued downloads for which
            // enqueueSync writes no row, appear when their dirKey matches path.
            for (element in cache) {
                val originKey = element.key
                val cvEntry = element.value
                if (originKey in contentNotFoundInCacheOrOverwrittenCache)
                    continue // Already presented, skip, otherwise just add

                if (cvEntry.dirKey != path)
                    continue // Not applicable in current path

                add(cvEntry)
            }
        }

        return filtered
    }

    /**
     * Returns every stored row, without the registry overrides that getFilesInDirectory applies.
     */
    override suspend fun getAllFiles(): List<Content> {
        return mapContents(fsLocalDataSource.loadAll())
    }

    /** The trashed files, read again at each change of the stored rows (a restore or delete shows at once). */
    override val deleteFlow: kotlinx.coroutines.flow.Flow<List<Content>>
        get() = fsLocalDataSource.dao.observeAll().map { getAllFiles().filter { it.mode.isDeleted && it.mode.isVisible } }

    override suspend fun updateContents(list: List<Content>) {
        withContext(scope) { saveContents(list) }
    }

    override suspend fun uploadFile(
        content: ContentFull,
        filePath: String,
        type: Boolean,
        onChunkUploaded: Function1<Any, Unit>
    ) {
        // Runs on the injected dispatcher; type and onChunkUploaded are passed through unchanged.
        withContext(scope, { uploadFileCoroutine(this@SyncRepository, filePath, content, onChunkUploaded, type) }
        )
    }

    /** Downloads [content] from the nodes into a file of the cache folder and returns it. */
    override suspend fun getCoroutine(content: ContentFull, onProgress: (Double) -> Unit): java.io.File =
        withContext(scope) {
            // The file is named by the origin key in cacheDir, so fetching the same content again
            // writes to the same path.
            val file = java.io.File(context.cacheDir, content.originKey)
            // The fetch's states are listed while it runs only: a copy left behind would hide a later rename or move.
            try {
                fsRemoteDataSource.uploadFile(content, file, changeTracker, onProgress)
            } finally {
                changeTracker.unregister(content.originKey)
            }
            file
        }

    /**
     * Inserts the rows and refreshes the upload manager, the same two steps that saveContents ends
     * with.
     */
    override suspend fun addEntries(list: List<ContentFull>) = withContext(scope) {
        fsLocalDataSource.insertAll(list.map { toContentRecord(it) })
        uploadManager.refresh()
    }

    override suspend fun awaitSync() {
        // Suspends until the pending count reaches zero, and returns at once if it is already
        // zero.
        statusFlow.first { it == 0 }
    }

    /** The stored rows of [list] take the contents' names, folders, times and mode; the file system is synced again. */
    private suspend fun saveContents(list: List<Content>) {
        // Contents with no stored row are dropped by mapNotNull; columns not named in the copy,
        // such as the sync state and uri, keep their stored values.
        val rows = list.mapNotNull { content ->
            fsLocalDataSource.dao.loadFullByKey(content.originKey)?.copy(
                name = content.name, ext = content.ext, dirKey = content.dirKey,
                timeUpload = content.timeUpload, movedTime = content.movedTime,
                isFolder = content.mode.isFolder, isVisible = content.mode.isVisible,
                isDeleted = content.mode.isDeleted, isShared = content.mode.isShared,
                isImported = content.mode.isImported, isAutoBackup = content.mode.isAutoBackup,
                isEmpty1 = content.mode.empty1, isEmpty2 = content.mode.empty2,
            )
        }
        fsLocalDataSource.insertAll(rows)
        uploadManager.refresh()
    }

    /**
     * Writes the preview of an image or video being uploaded to filesDir/preview/<originKey>
     * (the file list and the media viewer show it); other files get none.
     */
    suspend fun createPreview(uri: String, content: ContentFull) {
        val bitmap = try {
            // The first decode reads only the size, so no pixels are loaded.
            val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
            fileManager.openStream(uri).use { android.graphics.BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            // The sample doubles until the longer side fits within 512: a 4000x3000 image gives
            // 4000, 2000, 1000 and then 500, so the sample is 8 and the bitmap is 500x375.
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 512) sample *= 2
            val options = android.graphics.BitmapFactory.Options().apply { inSampleSize = sample }
            // A second stream is opened because the size pass used up the first; a null decode, as
            // for a video, falls back to the frame at time zero.
            fileManager.openStream(uri).use { android.graphics.BitmapFactory.decodeStream(it, null, options) }
                ?: android.media.MediaMetadataRetriever().run {
                    try {
                        setDataSource(context, android.net.Uri.parse(uri))
                        getFrameAtTime(0)
                    } finally {
                        release()
                    }
                }
        } catch (e: Exception) {
            // Any failure while reading leaves no preview at all.
            null
        } ?: return
        val dir = java.io.File(context.filesDir, "preview").apply { mkdirs() }
        java.io.FileOutputStream(java.io.File(dir, content.originKey)).use {
            // JPEG at quality 80, replacing any earlier preview under the same key.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, it)
        }
    }

    companion object {
        /**
         * The cast throws if the injected event service is not an AnalyticsEventTracker.
         */
        fun persistAction(repository: SyncRepository, event: ScreenHelpersKt) =
            (repository.analyticService as AnalyticsEventTracker).trackEvent(event)

        /**
         * Returns the deleted entries and the non-deleted entries beneath path, at any depth, as
         * two lists.
         */
        fun collectChildren(
            path: String,
            local: List<ContentRecordLight>
        ): Pair<List<ContentRecordLight>, List<ContentRecordLight>> {
            val files = ArrayList<ContentRecordLight>()
            val folders = ArrayList<ContentRecordLight>()
            val entries = ArrayList<ContentRecordLight>()
            for (l in local) {
                if (l.dirKey == path) {
                    entries.add(l)
                }
            }

            // Deleted entries go to the first list and are not descended into. Every other entry
            // is searched as a folder by its origin key and is added after its own descendants.
            // For example, X in path with a deleted Y inside X gives ([Y], [X]).
            for (l in entries) {
                if (l.isDeleted) {
                    files.add(l)
                } else {
                    val result = collectChildren(
                        path =
                            l.originKey,

                        local =
                            local
                    )

                    files.addAll(result.first)
                    folders.addAll(result.second)
                    folders.add(l)
                }
            }

            return Pair(
                files,
                folders
            )
        }
    }
}
