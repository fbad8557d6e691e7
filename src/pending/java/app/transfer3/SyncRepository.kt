package app.transfer3

import android.content.Context
import app.chain.FsSyncManager
import app.content.Content
import app.content.ContentFull
import app.content.NetworkWaiter
import app.content.UploadingState
import app.content4.ResumableTask
import app.core2.GlobalsHolder
import app.events.EmptyEvent
import app.network.oracle.OracleRepository
import app.session.AccountService
import app.sharedlink.ContentRecordLight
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
import kotlinx.coroutines.withContext
import pro.obnedor.core.domain.model.ContentActionStateAlpha
import pro.obnedor.core.domain.model.ContentActionStateDelta
import pro.obnedor.core.domain.model.ContentActionStateEpsilon
import pro.obnedor.core.domain.model.ContentActionStateGamma
import pro.obnedor.storage.data.repository.AnalyticsEventTracker

internal class SyncRepository(
    private val scope: CoroutineDispatcher,
    private val fsLocalDataSource: ContentRepository,
    private val fileManager: FileManager,
    private val fsRemoteDataSource: UploadManager,
    private val accountService: AccountService,
    private val analyticService: EmptyEvent,
    connectionManager: NetworkWaiter,
    private val context: Context,
    networkManager: GlobalsHolder,
    private val storageOraculService: OracleRepository,
    private val melraZoService: MelraZoService
) : FileRepository {

    private val uploadManager = FsSyncManager(
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
        accountService = accountService,
        contentDao = fsLocalDataSource,
        remoteDataSource = fsRemoteDataSource,
        connectionManager = connectionManager,
        networkManager = networkManager,
        storageOracleService = storageOraculService,
        melraZoService = melraZoService
    )

    private val syncStateStore = TransferQueue()
    private val changeTracker = OriginRegistry()
    val contentCache = changeTracker.origins.asStateFlow()
    val statusFlow = syncStateStore.pendingCountFlow

    override suspend fun getByOriginKey(key: String): Any? =
        withContext(scope, ContentLookup(this, key, null, 0))

    suspend fun resetUploads() {
        // The manager is reset before the queue and tracker are cleared.
        uploadManager.reset()

        syncStateStore.drainAll()
        changeTracker.clear()
        fsLocalDataSource.reset()
    }

    fun startUploadWorker() {
        uploadManager.startUploadPolling()
    }

    override suspend fun resumeAsMetadata(): DownloadFile {
        return syncStateStore.takeDownload()
    }

    override suspend fun resumeAsFile(): UploadFile {
        return syncStateStore.takeUpload()
    }

    override suspend fun enqueueSync(list: List<TransferItem>) {
        // Queue the items, build records for the uploads, then register each item's action state
        syncStateStore.enqueue(list)

        // Records are built before the tracker is touched. An empty upload list returns early, so
        // storage is not called.
        val uploadedContents = list.filterIsInstance<UploadFile>()
            .map { file ->
                toContentRecord(file.content)
                    .copy(uri = file.fileUri, syncState = SyncState.UPLOAD_NOT_STARTED)
            }

        for (item in list) {
            when (item) {
                is DownloadFile -> changeTracker.register(item.content.withActionState(ContentActionStateAlpha.DEFAULT))

                is UploadFile -> changeTracker.register(
                    item.content.withActionState(
                        ContentActionStateGamma.DEFAULT
                    )
                )
            }
        }

        if (uploadedContents.isEmpty())
            return

        fsLocalDataSource.deleteByIds(uploadedContents)
    }

    /**
     * A null content clears the queue, the tracker and all stored rows that have not started or
     * are still uploading.
     */
    override suspend fun scheduleUpload(e: Content?) {
        if (e == null) {
            syncStateStore.drainAll()
            changeTracker.clear()

            fsLocalDataSource.clearUploadingContent(
                listOf(SyncState.UPLOAD_NOT_STARTED, SyncState.UPLOAD_STARTED)
            )
            return
        }

        // The item leaves the queue and the tracker whatever its state. Only the stored record
        // depends on the state.
        syncStateStore.remove(e.originKey)
        changeTracker.unregister(e.originKey)

        // Only upload-related states drop the stored record
        when (e.actionState) {
            ContentActionStateGamma.DEFAULT,
            ContentActionStateEpsilon.DEFAULT,
            is UploadingState,
            ContentActionStateDelta.DEFAULT -> {
                fsLocalDataSource.upsertAll(listOf(e.originKey), emptyMap())
            }

            else -> return
        }
    }

    override suspend fun cleanupStaleUploads() {
        val now = System.currentTimeMillis()

        // Stale marking runs only while the pending count is zero, so states of queued items are
        // never rewritten. The hour-based cleanup below runs either way.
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

            for (it in pendingPreviews) {
                fsLocalDataSource.updateState(
                    it.originKey,
                    SyncState.UPLOAD_ERROR,
                    now
                )
            }
        }

        // Each triple is read as (Content, unused, last update time in ms). Entries without a time
        // are skipped.
        val brokenUploads = withContext(scope,
            UploadErrorFilter(this, null, 0)
        ) as List<Triple<*, *, *>>

        for (broken in brokenUploads) {
            val updatedAt = broken.third as Long? ?: continue

            // 3600_000 ms is one hour. An entry updated 30 minutes ago (1_800_000 ms) is kept for
            // a later pass.
            if (now - updatedAt < 3600_000) {
                continue // Not an hour yet
            }

            val content = broken.first as Content

            val localContents = listOf(content.originKey)

            withContext(scope, PreviewCleaner(this, localContents, null)
            )
        }

        return
    }

    override suspend fun getFilesInDirectory(path: String): Serializable {
        val driParamsMap = fsLocalDataSource.getFilesInDirectory(path)
        val local = mapContents(driParamsMap)

        val cache = changeTracker.origins.value

        // Every local key goes in before filtering, so a cached entry is appended only when no
        // stored row has its key. The result is local order first, then cache-only entries.
        val contentNotFoundInCacheOrOverwrittenCache = LinkedHashSet<String>()
        for (item in local)
            contentNotFoundInCacheOrOverwrittenCache.add(item.originKey)

        val filtered = buildList {
            for (l in local) {
                // Override if exists in cache
                val candidate = cache[l.originKey] ?: l

                if (candidate.dirKey != path) {
                    continue
                }

                add(candidate)
            }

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

        return filtered as Serializable
    }

    override suspend fun getAllFiles(): Serializable {
        return mapContents(fsLocalDataSource.loadAll())
    }

    override suspend fun updateContents(list: List<Content>) {
        withContext(scope, ResumableTask(this, list, null))
    }

    override suspend fun uploadFile(
        content: ContentFull,
        filePath: String,
        type: Boolean,
        onChunkUploaded: Function1<Long?, Unit>
    ) {
        withContext(scope, UploadFileCoroutine(this, filePath, content, onChunkUploaded, type, null)
        )
    }

    companion object {
        fun persistAction(repository: SyncRepository, event: ScreenHelpersKt) =
            (repository.analyticService as AnalyticsEventTracker).trackEvent(event)

        /**
         * Walks the tree below path. Entries flagged isDeleted go to the first list; every other
         * entry is treated as a folder, its subtree is gathered through its originKey, and it is
         * added after its own descendants. The dirKey links must form a tree, since a cycle would
         * recurse without end.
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
