/*
 * Starts an InMemoryStorageNode before each test and connects to its port over a plaintext OkHttp
 * channel with the generated coroutine stub. Every request carries the same FileLocation, so
 * uploads, downloads and listings all address one stored file. The helpers block on runBlocking,
 * so each call finishes before the next one starts. After each test, the channel and then the
 * server are shut down at once.
 */
package node

import com.google.protobuf.ByteString
import io.grpc.ManagedChannel
import io.grpc.Server
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The node.Node client stub against a node served on this machine. */
class NodeGrpcTest {
    private lateinit var server: Server
    private lateinit var channel: ManagedChannel
    private lateinit var stub: NodeGrpcKt.NodeCoroutineStub

    /**
     * A fixed user (address bytes, chain id 7, pool id 3) and file key. Because every helper sends
     * it, parts listed later are exactly the ones uploaded here.
     */
    private val location = NodeOuterClass.FileLocation.newBuilder()
        .setUser(NodeOuterClass.User.newBuilder().setAddress(ByteString.copyFrom(byteArrayOf(1, 2))).setChainId(7).setPoolId(3))
        .setFilekey(ByteString.copyFrom(byteArrayOf(9, 9)))
        .build()

    @Before
    fun start() {
        server = InMemoryStorageNode().start()
        // server.port is the port the started server bound, so the channel always reaches this
        // test's node.
        channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
        stub = NodeGrpcKt.NodeCoroutineStub(channel)
    }

    @After
    fun stop() {
        // shutdownNow does not wait for in-flight calls to finish.
        channel.shutdownNow()
        server.shutdownNow()
    }

    /**
     * Sends a part with a one-byte key. The paid traffic equals the data size, which is 3 in the
     * test.
     */
    private fun upload(key: Byte, data: ByteArray) = runBlocking {
        stub.uploadPart(
            NodeOuterClass.UploadPartReq.newBuilder()
                .setPayload(
                    NodeOuterClass.UploadPartPayload.newBuilder()
                        .setPart(NodeOuterClass.Part.newBuilder().setKey(ByteString.copyFrom(byteArrayOf(key))).setData(ByteString.copyFrom(data)))
                        .setUpdatedTraffic(NodeOuterClass.TrafficInfo.newBuilder().setPaidTraffic(data.size.toLong()))
                )
                .setLocation(location)
                .build()
        )
    }

    private fun download(key: Byte) = runBlocking {
        stub.downloadPart(
            NodeOuterClass.DownloadPartReq.newBuilder()
                .setPayload(NodeOuterClass.DownloadPartPayload.newBuilder().setPartkey(ByteString.copyFrom(byteArrayOf(key))))
                .setLocation(location)
                .build()
        ).b.toByteArray()
    }

    @Test
    fun uploadedPartDownloadsAndIsListed() {
        upload(5, byteArrayOf(10, 20, 30))
        assertArrayEquals(byteArrayOf(10, 20, 30), download(5))
        // Each key becomes a List<Byte>, because ByteArray equality compares identity and not
        // contents.
        val keys = runBlocking { stub.listParts(location) }.partkeysList.map { it.toByteArray().toList() }
        // One upload under key 5 gives exactly one listed key, [5].
        assertEquals(listOf(listOf<Byte>(5)), keys)
    }
}
