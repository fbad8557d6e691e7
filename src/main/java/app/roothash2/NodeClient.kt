/*
 * Turns node identities into NodeChannel values and fetches root hashes over them. resolveRoute
 * chooses the public node to dial and, for a dark node, also builds routing metadata. It caches
 * one channel per identity in a locked store, so later resolves reuse it. fetchRoothash sends one
 * root hash and maps the first reply that carries root hash data. launchNodeInfo runs a resolve in
 * the background.
 */
package app.roothash2

import android.content.Context
import app.content.DarkNode
import app.content.GuardedStore
import app.content.NodeIdentity
import app.content.PublicNode
import app.content.RootHashData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import node.NodeGrpcKt
import pro.obnedor.core.domain.model.MetadataForRouting
import pro.obnedor.core.domain.model.RouteHop
import rpc.NodeRpcChannel
import app.transfer.MetaData
import app.transfer.NodeChannel
import java.util.concurrent.TimeUnit

class NodeClient(
    private val context: Context,
    private val config: MetaData,
) : GrpcService {


    /**
     * SupervisorJob keeps one failed background resolve from cancelling the others launched on
     * this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Entries are keyed by the identity given to resolveRoute, so a dark node's channel is stored
     * under the dark node, not under its public link.
     */
    private val nodeStateMap = GuardedStore<NodeIdentity, NodeRpcChannel>()

    override val grpcTiming = GrpcTiming()

    override fun launchNodeInfo(nodeInfo: NodeIdentity) {
        this@NodeClient.scope.launch {
            resolveRoute(nodeInfo)
        }
    }

    /**
     * ChannelBuilder reports channels here. The write goes into the same store, so a reported
     * channel replaces whatever is cached for that node.
     */
    private val channelCallback = object : ChannelBuilder.Callback {

        override fun onGetNodeChannel(node: NodeIdentity, channel: NodeRpcChannel) {
            nodeStateMap.mutate {
                it[node] = channel
            }
        }
    }

    override suspend fun resolveRoute(nodeInfo: NodeIdentity): NodeChannel {
        grpcTiming.last = System.currentTimeMillis()

        val transition = when (nodeInfo) {
            is PublicNode -> Pair(null, nodeInfo)

            is DarkNode -> {
                // Only the first router and its first hop are used. With no router or no hops, the
                // pair is empty and no channel is built.
                val route = nodeInfo.routers.firstOrNull()
                val hop = route?.hops?.firstOrNull()?.nodeId
                if (route == null || hop == null) {
                    Pair(null, null)
                } else {
                    val metadata = MetadataForRouting(
                        chainId = route.chainId,
                        targetId = route.targetId,
                        senderId = route.senderId,
                        hops = route.hops.map {
                            RouteHop(
                                nodeId = it.nodeId,
                                isDirectRouter = it.isDirectRouter,
                                linkSpeed = it.linkSpeed,
                            )
                        }
                    )

                    // A dark node is reached through the public node of its first hop.
                    val channel =
                        nodeInfo.links.firstOrNull { it.getNodeId() == hop }
                    Pair(metadata, channel)
                }
            }
            else -> Pair(null, null)
        }

        val buildChannel = { node: PublicNode -> ChannelBuilder(context, node, channelCallback).build() }

        // getOrPut inside withLock builds a channel only for an identity that is not yet stored. A
        // null public node skips the store and returns a NodeChannel without a channel.
        val channel = transition.second?.let { publicNode ->
            nodeStateMap.withLock {
                it.getOrPut(nodeInfo) {
                    buildChannel(publicNode)
                }
            }
        }
        return NodeChannel(channel, transition.first, nodeInfo)
    }

    override suspend fun fetchRoothash(
        channel: NodeChannel,
        rootHash: RootHashData,
        timeoutMillis: Long
    ): RootHashData? {
        val stub = if (channel.metadata != null) {
            NodeGrpcKt.NodeCoroutineStub(channel.managedChannel())
                .withInterceptors(HeaderInterceptorFactory(channel.metadata.toJson(), 0))
                .withDeadlineAfter(timeoutMillis, TimeUnit.MILLISECONDS)
        } else {
            NodeGrpcKt.NodeCoroutineStub(channel.managedChannel())
                .withDeadlineAfter(timeoutMillis, TimeUnit.MILLISECONDS)
        }

        // The request flow emits one message. The first reply with root hash data is mapped and
        // returned, and null is returned if the stream ends without one.
        return stub.syncRoothash(
            flow(SyncRoothashRequest(roothash = rootHash)::invoke)
        ).firstOrNull { it.hasRoothashData() }
            ?.roothashData
            ?.let(RoothashMapper::toRoothashModel)
    }
}
