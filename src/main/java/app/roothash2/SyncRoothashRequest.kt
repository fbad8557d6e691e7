/*
 * One-message request flow for fetchRoothash: it emits a single SyncRoothashReq holding the root
 * hash converted to proto, and then the flow ends.
 */
package app.roothash2

import app.content.RootHashData
import kotlinx.coroutines.flow.FlowCollector
import node.NodeOuterClass

class SyncRoothashRequest(
    private val roothash: RootHashData
) {
    suspend operator fun invoke(flow: FlowCollector<NodeOuterClass.SyncRoothashReq>) {

        val pr = NodeOuterClass.SyncRoothashReq.newBuilder()
            .setRoothashData(
                RoothashMapper.toProto(roothash)
            )
            .build()

        flow.emit(pr)
    }
}
