/*
 * Starts an in-memory storage node over gRPC before each test and points NodeClient at it through
 * the node host property, which is cleared afterwards. The first test sends a newer root hash and
 * its hash lists through RootHashUpdater.updateRootHash. It checks that the node stored version 4
 * and that the success event was tracked, then reads the root hash back with fetchRootHash. The
 * second test stops the server first and expects fetchRootHash to return a Failure rather than
 * throw.
 */
package app.roothash

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.content.Failure
import app.content.PublicNode
import app.content.RootHashData
import app.content.RootHashDataRequest
import app.content.Success
import app.events.EventTracker
import app.roothash2.ChannelBuilder
import app.roothash2.NodeClient
import app.transfer.MetaData
import io.grpc.Server
import kotlinx.coroutines.runBlocking
import node.InMemoryStorageNode
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RootHashUpdaterTest {
    private val node = InMemoryStorageNode()
    private lateinit var server: Server
    private val publicNode = PublicNode(7, "node.example", "443")

    /**
     * Builds a RootHashData whose version field is the given number as eight big-endian bytes,
     * with the parts count passed in; the other fields are the same in every call.
     */
    private fun roothash(version: Long, parts: Long) = RootHashData(
        ByteArray(65) { 1 }, 137L, byteArrayOf(0xab.toByte(), 0xcd.toByte()), ByteArray(32) { 2 }, parts,
        java.nio.ByteBuffer.allocate(8).putLong(version).array(), 3,
    )

    @Before
    fun start() {
        server = node.start()
        System.setProperty(ChannelBuilder.NODE_HOST_PROPERTY, "localhost:${server.port}")
    }

    @After
    fun stop() {
        System.clearProperty(ChannelBuilder.NODE_HOST_PROPERTY)
        server.shutdownNow()
    }

    @Test
    fun newerRootHashIsSyncedWithItsHashListsThenFetched() = runBlocking {
        val client = NodeClient(ApplicationProvider.getApplicationContext(), MetaData("device", "android"))
        // Two hash lists, of two hashes and one, go with a root hash whose parts count is 3,
        // matching the three hashes in all.
        val hashes = listOf(listOf(ByteArray(32) { 5 }, ByteArray(32) { 6 }), listOf(ByteArray(32) { 7 }))

        RootHashUpdater.updateRootHash(publicNode, client, RootHashDataRequest(roothash(4, 3), hashes, arrayListOf()))

        // The node keeps the version as bytes, so they are wrapped in an otherwise empty
        // RootHashData to read them back as a number through version().
        assertEquals(4L, RootHashData(ByteArray(0), 0, ByteArray(0), ByteArray(0), 0, node.roothashes.values.single().version.toByteArray(), 0).version())
        // The event name carries the node's id, 7 from publicNode.
        assertTrue(EventTracker.finishedEvents.any { it.name == "updRootHash_N_7" && it.isSuccess })
        // The request carries version 1, lower than the stored 4, yet the answer holds version 4
        // and the proof bytes sent with it.
        val fetched = RootHashUpdater.fetchRootHash(publicNode, client, roothash(1, 0)) as Success
        assertEquals(4L, fetched.data.version())
        assertArrayEquals(byteArrayOf(0xab.toByte(), 0xcd.toByte()), fetched.data.proof)
    }

    @Test
    fun unreachableNodeGivesAFailure() = runBlocking {
        val client = NodeClient(ApplicationProvider.getApplicationContext(), MetaData("device", "android"))
        // awaitTermination waits until the server has fully stopped before the fetch, so the call
        // cannot reach the node.
        server.shutdownNow().awaitTermination()

        assertTrue(RootHashUpdater.fetchRootHash(publicNode, client, roothash(1, 0)) is Failure)
    }
}
