// Stand-in for a storage node of the network (the gRPC service node.Node), which can't be had on
// this machine. It keeps the parts it is given in memory, per file location.
package node

import com.google.protobuf.ByteString
import common.`Common$Bitfield` as Bitfield
import common.`Common$Bytes` as Bytes
import common.`Common$Empty` as Empty
import io.grpc.Server
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.InsecureServerCredentials
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InMemoryStorageNode : NodeGrpcKt.NodeCoroutineImplBase() {
    /** Stored parts: file key (hex) -> part key (hex) -> data. */
    val files = ConcurrentHashMap<String, MutableMap<String, ByteString>>()

    private fun ByteString.hex() = toByteArray().joinToString("") { "%02x".format(it) }

    override suspend fun uploadPart(request: NodeOuterClass.UploadPartReq): Empty {
        val part = request.payload.part
        files.getOrPut(request.location.filekey.hex()) { ConcurrentHashMap() }[part.key.hex()] = part.data
        return Empty.getDefaultInstance()
    }

    override suspend fun downloadPart(request: NodeOuterClass.DownloadPartReq): Bytes {
        val data = files[request.location.filekey.hex()]?.get(request.payload.partkey.hex())
            ?: throw StatusException(Status.NOT_FOUND)
        return Bytes.newBuilder().setB(data).build()
    }

    override suspend fun listParts(request: NodeOuterClass.FileLocation): NodeOuterClass.PartKeys {
        val keys = files[request.filekey.hex()]?.keys.orEmpty()
        return NodeOuterClass.PartKeys.newBuilder()
            .addAllPartkeys(keys.map { ByteString.copyFrom(it.chunked(2).map { b -> b.toInt(16).toByte() }.toByteArray()) })
            .build()
    }

    override suspend fun storedBitfield(request: NodeOuterClass.PartKeys): Bitfield {
        val stored = files.values.flatMap { it.keys }.toSet()
        val bits = ByteArray((request.partkeysCount + 7) / 8)
        request.partkeysList.forEachIndexed { i, key ->
            if (key.hex() in stored) bits[i / 8] = (bits[i / 8].toInt() or (1 shl (i % 8))).toByte()
        }
        return Bitfield.newBuilder().setBitfield(ByteString.copyFrom(bits)).build()
    }

    override suspend fun getTrafficInfo(request: NodeOuterClass.TrafficInfo): NodeOuterClass.TrafficInfo = request

    override suspend fun getNodeInfo(request: Empty): NodeOuterClass.NodeInfo = NodeOuterClass.NodeInfo.getDefaultInstance()

    /** Latest root hash per account address (hex), as the app last synced it. */
    val roothashes = ConcurrentHashMap<String, NodeOuterClass.RoothashData>()

    private fun reply(data: NodeOuterClass.RoothashData) =
        NodeOuterClass.SyncRoothashResp.newBuilder().setRoothashData(data).build()

    /**
     * Answers the offered root hash with the one stored (version 0 when none); once the app has
     * sent parts_count hashes, the offered root hash is stored and sent back.
     */
    override fun syncRoothash(requests: Flow<NodeOuterClass.SyncRoothashReq>): Flow<NodeOuterClass.SyncRoothashResp> = flow {
        var offered: NodeOuterClass.RoothashData? = null
        var received = 0L
        requests.collect { request ->
            if (request.hasRoothashData()) {
                offered = request.roothashData
                emit(reply(roothashes[request.roothashData.address.hex()] ?: request.roothashData.toBuilder().setVersion(ByteString.EMPTY).build()))
            }
            received += request.hashlistCount
            val data = offered
            if (data != null && request.hashlistCount > 0 && received >= data.partsCount) {
                roothashes[data.address.hex()] = data
                emit(reply(data))
            }
        }
    }

    override suspend fun diffSyncRoothash(request: NodeOuterClass.DiffSyncRoothashReq): NodeOuterClass.DiffSyncRoothashResp {
        val data = request.difference.roothashData
        roothashes[data.address.hex()] = data
        return NodeOuterClass.DiffSyncRoothashResp.getDefaultInstance()
    }

    /** Serves this node over plaintext gRPC on the given port of this machine (0 picks one). */
    fun start(port: Int = 0): Server =
        OkHttpServerBuilder.forPort(port, InsecureServerCredentials.create()).addService(this).build().start()
}
