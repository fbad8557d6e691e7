/*
 * Drives background transfers: run starts two pump loops in serviceScope, one pulling download
 * items and one pulling upload items from the repository. Each pump increments its atomic counter,
 * mirrors the value into a count flow and launches a DownloadTask or UploadTask, which decrements
 * the counter when it ends. The counters cap each direction at two concurrent tasks, matching the
 * two-way limited dispatchers. downloadActivity and busyState combine these counts with the
 * repository status flow for observers.
 */
package dataload

import app.transfer3.FileManager
import app.transfer3.FileRepository
import app.transfer3.QueueItem as ResourceSource
import app.util3.logDebug
import billing.MelraZoService
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskProcessor(
    val api: FileRepository,
    val fileManager: FileManager,
    val serviceScope: CoroutineScope,
    val errorHandler: suspend (Throwable) -> Unit,
    val melraZoService: MelraZoService
) {
    var activeTask: ResourceSource? = null

    val uploadDispatcher = Dispatchers.IO.limitedParallelism(2)
    val downloadDispatcher = Dispatchers.IO.limitedParallelism(2)

    /**
     * SupervisorJob keeps one failed upload from cancelling its sibling uploads; the download
     * scope works the same way.
     */
    private val uploadScope = CoroutineScope(
        uploadDispatcher + SupervisorJob()
    )
    private val downloadScope = CoroutineScope(
        downloadDispatcher + SupervisorJob()
    )

    val uploadCount = AtomicLong(0)
    val uploadCountFlow = MutableStateFlow(0L)
    val downloadCount = AtomicLong(0)
    val downloadCountFlow = MutableStateFlow(0L)
    /**
     * Started eagerly in serviceScope, so the value stays current without collectors; one download
     * plus two uploads reads 3.
     */
    val downloadActivity: StateFlow<Long> = combine(downloadCountFlow, uploadCountFlow) { a, b ->
        a + b
    }.stateIn(serviceScope, SharingStarted.Eagerly, 0L)
    val connectionState = api.statusFlow
    val queuedCount = AtomicLong(0)
    private val queueSizeFlow = MutableStateFlow(0L)
    val queueSizeView: MutableStateFlow<Long> = queueSizeFlow
    val busyState: StateFlow<Long> = combine(downloadActivity, connectionState) { a, b ->
        a + b
    }.stateIn(serviceScope, SharingStarted.Eagerly, 0L)

    suspend fun pumpDownloads() {
        // at most two downloads run at once
        while(downloadCount.get() >= 2L) {
            delay(500)
        }
        var next = api.resumeAsMetadata()
        while (true) {
            if (next == null) {
                // Exits only when the repository status is 0 and no transfer is running; status 0
                // with one download still active keeps polling every 100 ms.
                if (connectionState.value == 0 && downloadActivity.value == 0L)
                    break
                delay(100)
            }
            else {
                // Raised before launch, so the wait loop below counts the slot as taken even
                // before the task starts.
                downloadCountFlow.value = downloadCount.incrementAndGet()
                val file = next
                downloadScope.launch {
                    DownloadTask(this@TaskProcessor, file).run()
                }
            }
            // Waits while two tasks hold slots, polling every 500 ms until a task's finally block
            // frees one.
            while(downloadCount.get() >= 2L) {
                delay(500)
            }
            next = api.resumeAsMetadata()
        }
    }

    suspend fun pumpUploads() {
        // at most two uploads run at once
        while(uploadCount.get() >= 2L) {
            delay(500)
        }
        var next = api.resumeAsFile()
        while(true) {
            if(next == null) {
                // Checks the combined download and upload activity, so this loop also keeps
                // polling while downloads are in flight.
                if (connectionState.value == 0 && downloadActivity.value == 0L)
                    break
                delay(100)
            }
            else {
                uploadCountFlow.value = uploadCount.incrementAndGet()
                val file = next
                uploadScope.launch {
                    UploadTask(this@TaskProcessor, file).run()
                }
            }
            while(uploadCount.get() >= 2L) {
                delay(500)
            }
            next = api.resumeAsFile()
        }
    }

    suspend fun run() {
        logDebug("Starting TaskProcessor", "TaskProcessor")
        // withContext waits for both launched pumps, so run returns only after both loops break.
        withContext(serviceScope.coroutineContext) {
            launch { PumpLoop(this@TaskProcessor).runDownloads() }
            launch { PumpLoop(this@TaskProcessor).runUploads() }
        }
    }
}
