/*
 * Drives NetworkForegroundService under Robolectric with a fake upload queue, a file manager that
 * touches no files, and a billing service proxy. Fakes are assigned to the service's fields before
 * create(), so onCreate already sees them. One test starts the service, checks it went foreground
 * and waits until every queued key has been uploaded. The other sends the stop action and checks
 * that the service stops itself and reschedules uploads once.
 */
package pro.obnedor.feature_data_load_service.service

import android.app.Application
import android.content.Intent
import app.content.Content
import app.content.ContentFull
import app.transfer3.DownloadFile
import app.transfer3.FileManager
import app.transfer3.FileRepository
import app.transfer3.QueueItem
import app.transfer3.UploadFile
import billing.MelraZoService
import java.io.File
import java.io.InputStream
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.core.domain.model.ContentMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkForegroundServiceTest {
    /**
     * The key serves as the origin key that Queue.uploadFile records, so the test can compare the
     * done list with the keys it queued.
     */
    private fun content(key: String) = ContentFull(
        key, "root", key, "txt", 0L, 0L, 10L,
        ContentMode(false, true, false, false, false, false, false, false),
        seed = "seed", poolId = 1, hashes = emptyList(),
    )

    /** Upload queue on this machine: uploadFile records the file. */
    private class Queue(keys: List<String>, content: (String) -> ContentFull) : FileRepository {
        val uploads = ArrayDeque(keys.map { UploadFile(content(it), "content://$it") })
        // Starts at the number of queued files and drops by one with every file taken.
        override val statusFlow = MutableStateFlow(uploads.size)
        // A synchronized list, because uploads may finish on service threads while the test thread
        // reads its size.
        val done = java.util.Collections.synchronizedList(mutableListOf<String>())
        // Counts scheduleUpload calls, which the stop test expects to be exactly 1.
        var rescheduled = 0

        // Locking on the deque means two workers never take the same file; once it is empty, null
        // is returned.
        override suspend fun resumeAsFile(): UploadFile? = synchronized(uploads) {
            uploads.removeFirstOrNull().also { statusFlow.value = uploads.size }
        }
        override suspend fun resumeAsMetadata(): DownloadFile? = null
        // Records the origin key without reading the file; onChunkUploaded is never called.
        override suspend fun uploadFile(content: ContentFull, filePath: String, type: Boolean, onChunkUploaded: Function1<Any, Unit>) {
            done += content.originKey
        }
        override suspend fun getByOriginKey(key: String): Any? = null
        override suspend fun enqueueSync(list: List<QueueItem>) = Unit
        override suspend fun scheduleUpload(e: Content?) { rescheduled++ }
        override suspend fun cleanupStaleUploads() = Unit
        override suspend fun getFilesInDirectory(path: String): List<Content> = emptyList()
        override suspend fun getAllFiles(): List<Content> = emptyList()
        override suspend fun updateContents(list: List<Content>) = Unit
        // Any download attempt fails the test, since these tests only upload.
        override suspend fun getCoroutine(content: ContentFull, onProgress: (Double) -> Unit): File = error("no downloads")
        override suspend fun addEntries(list: List<ContentFull>) = Unit
        override suspend fun awaitSync() = Unit
    }

    /**
     * A file manager with an empty files path that opens no streams; any call to openStream
     * throws.
     */
    private val noFiles = object : FileManager {
        override val filesPath = ""
        override suspend fun copyToFile(content: Content, destFile: File) = Unit
        override fun getFileName(uri: String) = uri
        override fun getFileSize(uri: String) = 0L
        override fun openStream(uri: String): InputStream = error("unused")
        override fun getMimeType(uri: String): String? = null
    }

    /**
     * Creates the service and injects the fakes before create(), so its startup code uses them.
     */
    private fun service(queue: Queue): org.robolectric.android.controller.ServiceController<NetworkForegroundService> {
        val controller = Robolectric.buildService(NetworkForegroundService::class.java)
        controller.get().fileRepository = queue
        controller.get().fileManager = noFiles
        // A dynamic proxy whose every method returns null, so billing calls do nothing.
        controller.get().melraZoService =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MelraZoService::class.java)) { _, _, _ -> null } as MelraZoService
        return controller.create()
    }

    /**
     * Polls every 20 ms for up to 20 seconds and returns quietly on timeout, leaving the
     * assertions after it to report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun startingTheServiceGoesForegroundAndUploadsTheQueue() {
        val queue = Queue(listOf("a", "b", "c"), ::content)
        val controller = service(queue)
        // Delivers a start with flags 0 and start id 1, the way the system would start the
        // service.
        controller.startCommand(0, 1)
        assertNotNull(shadowOf(controller.get()).lastForegroundNotification)
        waitFor { queue.done.size == 3 }
        // The comparison is by set, so the order in which the concurrent uploads finished is not
        // asserted.
        assertEquals(setOf("a", "b", "c"), queue.done.toSet())
    }

    @Test
    fun theStopActionCancelsTasksAndStopsTheService() {
        // An empty queue, so the stop runs with no upload in flight.
        val queue = Queue(emptyList(), ::content)
        val controller = service(queue)
        val stop = Intent(controller.get(), NetworkForegroundService::class.java)
            .setAction(NetworkForegroundService.SERVICE_ACTION_STOP)
        // Calls onStartCommand directly with the stop action instead of going through the
        // controller.
        controller.get().onStartCommand(stop, 0, 1)
        waitFor { shadowOf(controller.get()).isStoppedBySelf }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        // Stopping hands the uploads back to the repository exactly once.
        assertEquals(1, queue.rescheduled)
    }
}
