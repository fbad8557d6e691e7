/*
 * Starts an InMemoryStorageNode as a gRPC server, points the node host property at its port and
 * moves a part through it. The upload job sends a 1000-byte chunk under part key 5,5 and number 4.
 * The download job with the same key and number must return that chunk. A download of a part that
 * was never uploaded must end in StatusException.
 */
package app.transfer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.content.PublicNode
import app.roothash2.ChannelBuilder
import app.roothash2.NodeClient
import io.grpc.Server
import io.grpc.StatusException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import node.InMemoryStorageNode
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A part goes up to a storage node served on this machine and comes back down. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartTransferTest {
    private val node = InMemoryStorageNode()
    private lateinit var server: Server
    /**
     * The bytes 9 and 8 give the hex key 0908 that node.files is checked against.
     */
    private val file = ValueHolder(FileInfo(byteArrayOf(1, 2), 137L, 3, byteArrayOf(9, 8)), byteArrayOf(1, 2))

    @Before
    fun start() {
        server = node.start()
        // This must be set before channel() runs, so the route resolves to the local server.
        System.setProperty(ChannelBuilder.NODE_HOST_PROPERTY, "localhost:${server.port}")
    }

    @After
    fun stop() {
        // Clearing the property keeps later tests from reaching a server that has been shut down.
        System.clearProperty(ChannelBuilder.NODE_HOST_PROPERTY)
        server.shutdownNow()
    }

    private suspend fun channel() =
        NodeClient(ApplicationProvider.getApplicationContext(), MetaData("device", "android"))
            .resolveRoute(PublicNode(7, "node.example", "443"))

    @Test
    fun uploadedPartDownloadsUnderItsKeyAndNumber() = runBlocking {
        val channel = channel()
        val data = ByteArray(1000) { it.toByte() }
        // coroutineScope waits for any children the job launches in it, so the upload is complete
        // before the download starts.
        coroutineScope { UploadPartJob(this, PartChunk(byteArrayOf(5, 5), data, 4), ByteArray(65), file, 1000L, channel, 5_000L).run() }

        // The download passes an empty chunk; the data comes back in back.chunk.
        val back = coroutineScope { DownloadPartJob(this, PartChunk(byteArrayOf(5, 5), ByteArray(0), 4), ByteArray(65), file, 1000L, channel, 5_000L).run() }

        assertArrayEquals(data, back.chunk)
        assertArrayEquals(byteArrayOf(5, 5), back.partKey)
        assertEquals(4, back.number)
        // the part is stored under the file key of the location
        assertEquals(setOf("0908"), node.files.keys)
    }

    @Test(expected = StatusException::class)
    fun missingPartFailsTheDownload(): Unit = runBlocking {
        val channel = channel()
        // JUnit builds a new instance per test, so this node is fresh and part key 1, number 0 was
        // never uploaded to it.
        coroutineScope { DownloadPartJob(this, PartChunk(byteArrayOf(1), ByteArray(0), 0), ByteArray(65), file, 0L, channel, 5_000L).run() }
    }
}
