/*
 * Collects sync responses and uses them to drive the open request stream. Each response with root
 * hash data is stored as the latest result. Comparing its version with the local version decides
 * whether to send the local hash lists or close the stream.
 */
package app.roothash2

import com.google.protobuf.ByteString
import app.content.RootHashData
import app.content.RootHashDataRequest
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import node.NodeOuterClass

class RoothashCollector(
    private val resultRef: ObjectRef<RootHashData?>,
    private val holder: RootHashDataRequest,
    private val continuation: ObjectRef<ProducerScope<NodeOuterClass.SyncRoothashReq>?>
) : FlowCollector<NodeOuterClass.SyncRoothashResp> {


    override suspend fun emit(value: NodeOuterClass.SyncRoothashResp) {

        if (value.hasRoothashData()) {
            resultRef.element = RoothashMapper.toRoothashModel(value.roothashData)
        }

        // The node is behind: push the hash lists, otherwise end the request stream.
        if (value.hasRoothashData() && RoothashMapper.toRoothashModel(value.roothashData).version() < holder.rootHashData.version()) {
            // Each part goes out as one request holding all its hashes, in list order. If the
            // channel ref is still null, nothing is sent.
            for (part in holder.parts) {
                continuation.element?.send(
                    NodeOuterClass.SyncRoothashReq.newBuilder()
                        .addAllHashlist(part.map { ByteString.copyFrom(it) })
                        .build()
                )
            }
        } else {
            // A response without root hash data also closes the stream.
            continuation.element?.close()
        }
    }
}
