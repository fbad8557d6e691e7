/*
 * Tests TransferQueue alone, with no Android runtime: mixed enqueue, taking by kind, removal by
 * origin key and drainAll, checking pendingCountFlow after each step.
 */
package app.transfer3

import app.content.ContentFull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pro.obnedor.core.domain.model.ContentMode

/** The transfer queue's rules: uploads and downloads apart, the pending count, removal by origin. */
class TransferQueueTest {
    private fun content(key: String) = ContentFull(
        key, "root", "n", "txt", 0L, 0L, 1L,
        ContentMode(false, true, false, false, false, false, false, false),
        seed = "s", poolId = 1, hashes = emptyList(),
    )

    @Test
    fun countFollowsQueueAndDrainPutsDownloadsFirst() = runBlocking {
        val queue = TransferQueue()
        queue.enqueue(listOf(UploadFile(content("u1"), "uri1"), DownloadFile(content("d1")), UploadFile(content("u2"), "uri2")))
        assertEquals(3, queue.pendingCountFlow.value)

        // takeDownload skips uploads and returns d1; a second call finds no download left.
        assertEquals("d1", queue.takeDownload()?.content?.originKey)
        assertNull(queue.takeDownload())
        assertEquals(2, queue.pendingCountFlow.value)

        queue.removeByOrigin("u1")
        assertEquals(1, queue.pendingCountFlow.value)

        queue.enqueue(listOf(DownloadFile(content("d2"))))
        // d2 was queued last, yet drainAll returns downloads before uploads and leaves the queue
        // empty.
        assertEquals(listOf("d2", "u2"), queue.drainAll().map { it.open().originKey })
        assertEquals(0, queue.pendingCountFlow.value)
        assertNull(queue.takeUpload())
    }
}
