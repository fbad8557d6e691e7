/*
 * Holds pending uploads and downloads in two first-in-first-out deques behind one mutex. After
 * each change it publishes their combined size through a StateFlow. Items arrive in groups and are
 * taken one at a time per direction. They can also be dropped by origin key or drained all at
 * once.
 */
package app.transfer3

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TransferQueue {
    private val mutex = Mutex()
    private val uploads = ArrayDeque<UploadFile>()
    private val downloads = ArrayDeque<DownloadFile>()

    private val pendingCount = MutableStateFlow(0)
    val pendingCountFlow: StateFlow<Int> = pendingCount

    suspend fun enqueue(group: List<QueueItem>): Unit = mutex.withLock {
        group.forEach {
            when (it) {
                is UploadFile -> uploads.addLast(it)
                is DownloadFile -> downloads.addLast(it)
            }
        }
        // The count is emitted while the lock is held, so the published value matches the deques
        // after this change.
        pendingCount.emit(queuedCount())
    }

    suspend fun takeDownload(): DownloadFile? = mutex.withLock {
        // The count is emitted only when an item was actually removed. An empty deque returns null
        // and publishes nothing.
        downloads.removeFirstOrNull()?.also {
            pendingCount.emit(queuedCount())
        }
    }

    suspend fun takeUpload(): UploadFile? = mutex.withLock {
        uploads.removeFirstOrNull()?.also {
            pendingCount.emit(queuedCount())
        }
    }

    suspend fun removeByOrigin(key: String) = mutex.withLock {
        // Every queued item whose content has this origin key is removed from both directions.
        uploads.removeAll { item -> item.content.originKey == key }
        downloads.removeAll { item -> item.content.originKey == key }
        pendingCount.emit(queuedCount())
    }

    suspend fun drainAll(): List<QueueItem> = mutex.withLock {
        // Downloads come before uploads in the result. For example, downloads [d1] and uploads
        // [u1, u2] give [d1, u1, u2].
        val allItems: List<QueueItem> = downloads + uploads
        uploads.clear()
        downloads.clear()
        pendingCount.emit(0)
        allItems
    }

    private fun queuedCount(): Int = uploads.size + downloads.size
}
