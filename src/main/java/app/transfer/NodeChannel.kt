/*
 * Holds the route to one node. channel() returns the RPC channel, or throws a RuntimeException
 * naming the node id when none is set; managedChannel and grpcChannel both go through channel(),
 * so they return the same channel or fail the same way.
 */
package app.transfer

import app.content.NodeIdentity
import pro.obnedor.core.domain.model.MetadataForRouting
import rpc.NodeRpcChannel

/**
 * The way to [node]: the channel to the public node that serves it (none when no route is known)
 * and, for a dark node, the routing metadata sent along with each call.
 */
class NodeChannel(
    private val rpcChannel: NodeRpcChannel?,
    val metadata: MetadataForRouting?,
    val node: NodeIdentity,
) {
    fun channel(): NodeRpcChannel = rpcChannel ?: throw RuntimeException("No channel to node ${node.getNodeId()}")

    fun managedChannel(): NodeRpcChannel = channel()

    fun grpcChannel(): NodeRpcChannel = channel()
}
