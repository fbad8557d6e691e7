/*
 * Declares the storage node calls: route resolution, root hash fetch, call timing and a background
 * route refresh. Two default methods build on RootHashUpdater with this service. One asks every
 * node and keeps the highest version. The other pushes a root hash to every node and succeeds once
 * any node has accepted it.
 */
package app.roothash2

import app.content.NodeIdentity
import app.content.RootHashData
import app.content.RootHashDataRequest
import app.content.RootHashDiff
import app.content.Success
import app.roothash.RootHashUpdater
import app.transfer.NodeChannel
import kotlinx.coroutines.CancellationException

/** Storage-node gRPC access, implemented by [NodeClient]. */
interface GrpcService {
    suspend fun resolveRoute(nodeInfo: NodeIdentity): NodeChannel

    suspend fun fetchRoothash(channel: NodeChannel, rootHash: RootHashData, timeoutMillis: Long): RootHashData?

    /** When the last node call was made (PartDownloader stops a download whose calls stall). */
    val grpcTiming: GrpcTiming

    /** Resolves the route to [nodeInfo] again in the background, after a part call to it. */
    fun launchNodeInfo(nodeInfo: NodeIdentity)

    /** The newest root hash the [nodes] hold for the account of [request] (highest version); null when none answers. */
    suspend fun fetchRootHash(nodes: List<*>, request: RootHashData): RootHashData? =
        nodes.mapNotNull { (RootHashUpdater.fetchRootHash(it as NodeIdentity, this, request) as? Success)?.data }
            .maxByOrNull { it.version() }

    /**
     * Sends [request] to each node of [nodes] (node -> its RootHashDiff, or null for a full sync);
     * a failed diff falls back to a full sync. Returns the root hash once a node took it, else
     * throws the first failure.
     */
    suspend fun submitRootHash(nodes: Map<*, *>, request: RootHashDataRequest): RootHashData {
        var failure: Throwable? = null
        var synced = false
        for ((node, diff) in nodes) {
            node as NodeIdentity
            try {
                if (diff == null) {
                    RootHashUpdater.updateRootHash(node, this, request)
                } else {
                    try {
                        RootHashUpdater.updateRootHashDiff(node, this, diff as RootHashDiff)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown at both levels, so a cancelled coroutine stops
                        // the loop instead of being recorded as a node failure.
                        throw e
                    } catch (e: Throwable) {
                        // A failed diff is retried as a full update to the same node. If that also
                        // fails, the outer catch records the error.
                        RootHashUpdater.updateRootHash(node, this, request)
                    }
                }
                synced = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (failure == null) failure = e
            }
        }
        // Every node is tried, even after one has succeeded. Example: node A has a diff that fails
        // but a full update that works, and node B's update throws. synced is then true, B's error
        // is dropped, and the request's root hash is returned. An empty map throws the fallback
        // error.
        if (!synced) throw failure ?: RuntimeException("No node to sync the root hash")
        return request.rootHashData
    }
}
