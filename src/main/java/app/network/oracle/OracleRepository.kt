/*
 * Wraps the oracle API for pool lookups, balance transfers and first uploads. getPoolInfo checks a
 * permission lambda, then an in-memory map keyed by pool key, and only under a mutex calls
 * loadPoolInfo. loadPoolInfo fetches the pool, turns each node into a public or dark node and
 * stores the result in the map. Transfers and uploads are not cached, and they throw when the HTTP
 * status is not successful.
 */
package app.network.oracle

import app.content.DarkNode
import app.content.HopInfo
import app.content.PathInfo
import app.content.PoolInfo
import app.content.PublicNode
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import pro.obnedor.oracle_service.oracul.model.FirstUploadRequest
import pro.obnedor.oracle_service.oracul.model.FirstUploadResponse
import pro.obnedor.oracle_service.oracul.model.PoolNodesResponse
import pro.obnedor.oracle_service.oracul.model.TransferBalanceRequest
import utils.logDebug

class OracleRepository {
    /**
     * Filled only by loadPoolInfo and never evicted, so a loaded pool is served from memory for
     * the repository's lifetime; getPoolInfo reads it outside the lock.
     */
    private val cache = mutableMapOf<String, PoolInfo>()
    private val mutex = Mutex()

    suspend fun getPoolInfo(poolKey: String, isPermitted: () -> Boolean): PoolInfo {
        // The permission check runs before the cache lookup, so even a cached pool is refused when
        // isPermitted returns false.
        if (!isPermitted()) throw RuntimeException("Not permitted")

        // The cache is checked again under the lock so only one caller loads a pool
        return cache[poolKey] ?: mutex.withLock {
            cache[poolKey] ?: loadPoolInfo(poolKey)
        }
    }

    private suspend fun loadPoolInfo(poolKey: String): PoolInfo {
        val response = OracleClient.api.selectPools(poolKey, "consolidate")
        // Retrofit leaves body() null for non-2xx replies, so a failed lookup ends in the "Pool
        // not found" exception rather than an empty pool.
        val poolResponse = response!!.body() as PoolNodesResponse?
            ?: throw RuntimeException("Pool not found")

        val poolInfo = PoolInfo(
            poolResponse.poolId,
            poolResponse.nodes.mapTo(ArrayList()) { node ->
                if (node.public) PublicNode(
                    nodeId = node.id,
                    host = node.host,
                    port = node.port.toString()
                )
                else DarkNode(
                    node.id,
                    node.paths?.map { path ->
                        PathInfo(
                            path.chainId,
                            path.targetId,
                            path.senderId,
                            path.hops.mapTo(ArrayList()) { hop ->
                                HopInfo(hop.nodeId, hop.isDirectRouter, hop.linkSpeed)
                            }
                        )
                    }.orEmpty(),
                    node.hopNodes?.map { entry ->
                        runCatching {
                            // Hop node keys are node ids held as strings; a key that does not
                            // parse as a Long, such as "abc", makes this call fail, and getOrNull
                            // plus filterNotNull drop that entry.
                            PublicNode(entry.key.toLong(), entry.value.host, entry.value.port.toString())
                        }.getOrNull()
                    }?.filterNotNull().orEmpty()
                )
            }
        )
        // Written while getPoolInfo holds the mutex, so a second caller waiting on the lock finds
        // this entry and skips the fetch.
        cache[poolKey] = poolInfo

        poolInfo.logDebug("poolInfo")

        return poolInfo
    }

    suspend fun transferBalance(
        sender: String,
        recipient: String,
        currency: String,
        amount: Long,
        comment: String
    ) {
        val response = OracleClient.api.transferBalance(
            TransferBalanceRequest(
                sender,
                recipient,
                currency,
                amount,
                comment
            )
        )

        // Any non-2xx status throws with its code, for example "Transfer failed: 400"; a success
        // returns nothing.
        if (!response!!.isSuccessful) {
            throw RuntimeException("Transfer failed: ${response.code()}")
        }
    }

    suspend fun firstUpload(userId: String, requests: Int, fastestNodeId: Long, message: String): Boolean {
        // Arguments map onto request fields with other names: userId goes to address, requests to
        // poolId, fastestNodeId to timestamp and message to signature.
        val response = OracleClient.api.submitFirstUpload(
            FirstUploadRequest(
                address = userId,
                poolId = requests,
                timestamp = fastestNodeId,
                signature = message
            )
        )

        if (!response!!.isSuccessful) {
            throw RuntimeException("First upload failed: ${response.code()}")
        }

        // A successful status with no body, or with no success value, yields false, so the result
        // follows the body's flag and not just the status.
        return (response.body() as FirstUploadResponse?)?.success ?: false
    }

    companion object
}
