/*
 * Request side of the root-hash sync stream. It publishes its producer scope through the shared
 * ref so the collector can send on it or close it. It sends the local root hash first, then
 * suspends until the stream is closed.
 */
package app.roothash2

import app.content.RootHashDataRequest
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import node.NodeOuterClass

class SendHashlists(
    private val channelRef: ObjectRef<ProducerScope<NodeOuterClass.SyncRoothashReq>?>,
    private val holder: RootHashDataRequest,
) {

    suspend operator fun invoke(channel: ProducerScope<NodeOuterClass.SyncRoothashReq>) {
        channelRef.element = channel
        channel.send(
            NodeOuterClass.SyncRoothashReq.newBuilder()
                .setRoothashData(
                    RoothashMapper.toProto(holder.rootHashData)
                )
                .build()
        )

        channel.awaitClose {
        }
    }
}
