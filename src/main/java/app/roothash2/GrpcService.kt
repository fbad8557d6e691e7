package app.roothash2

import app.content.NodeIdentity
import app.content.RootHashData
import app.transfer.NodeChannel

/** Storage-node gRPC access, implemented by [NodeClient]. */
interface GrpcService {
    suspend fun resolveRoute(nodeInfo: NodeIdentity): NodeChannel

    suspend fun fetchRoothash(channel: NodeChannel, rootHash: RootHashData, timeoutMillis: Long): RootHashData?
}
