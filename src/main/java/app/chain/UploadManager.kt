/*
 * Uploads file parts to storage nodes, each part needing one node to accept it. upload starts one
 * coroutine per part, limited by a shared semaphore, and each calls uploadParts. uploadParts walks
 * a key-shuffled node list and calls uploadPart under a per-node mutex. uploadPart signs a
 * request, hands the chunk to the dispatcher and turns the outcome into a PartResult. The first
 * success ends the walk, and nodes that hit their deadline are retried only after every other node
 * has been tried.
 */
package app.chain

import app.content.AccountInfo
import app.content.ContentFull
import app.content.NetworkError
import app.content.NetworkWaiter
import app.content.NodeIdentity as Node
import app.content.RawThrow as PartCancelledException
import app.content.PoolInfo
import app.content.PublicNode
import app.core2.GlobalsHolder
import app.transfer3.ChunkUtil as HashSigner
import app.events.EventTracker
import app.events.Event as TraceEvent
import logging.logDebug
import app.media.StubCallbacks
import app.roothash2.GrpcService
import app.roothash2.RequestCounter.counter as requestCounter
import app.share.ShareHelper
import app.transfer.FileInfo
import app.transfer.PartChunk
import app.transfer.PartDispatcher
import app.util3.longToBytes
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit

class UploadManager(
    fileInfo: FileInfo, content: ContentFull,
    val connectionManager: NetworkWaiter, val config: AccountInfo, val delayer: suspend () -> Unit,
    val nodeList: PoolInfo, val grpcService: GrpcService, val parts: List<Any>?, val networkManager: GlobalsHolder
) {
    val dispatcher = PartDispatcher(fileInfo, 0)
    val limiter = Semaphore(3)
    /**
     * Mutexes keyed by node id are kept outside this class, so uploads to the same node run one at
     * a time across parts.
     */
    private val nodeLocks = ProviderCache.cache

    init {
        // The value is read but not kept.
        content.name
    }

    @Throws(NetworkError::class)
    suspend fun uploadParts(
        chunk: PartChunk
    ): List<Long> {
        // Shuffling by part key spreads parts over different nodes. Only PublicNode entries are
        // kept, in shuffled order.
        val shuffled = StubCallbacks.shuffleByKey(nodeList.nodes, chunk.partKey)
        val publicNodes = ArrayList<PublicNode>()
        for (el in shuffled) {
            if (el is PublicNode) {
                publicNodes.add(el)
            }
        }
        val uploadedNodeIds = ArrayList<Long>()
        var successCount: Int = 0
        val timedOutNodes: MutableList<PublicNode> = mutableListOf<PublicNode>()

        for (client in publicNodes) {
            val lock = nodeLocks.computeIfAbsent(client.getNodeId()) { Mutex() }
            // Holding the node's lock for the whole upload blocks other parts from sending to that
            // node at the same time.
            val result: PartResult = lock.withLock { uploadPart(client, chunk) }
            logDebug(result, "UploadManager")
            when (result) {
                is PartResult.PartSuccess -> {
                    uploadedNodeIds.add(client.getNodeId())
                    successCount++
                    delayer()
                    // One success is enough, so the returned list holds exactly one node id. For
                    // example, if A errors, B times out and C errors, the retry pass tries B, and
                    // on success returns B's id.
                    if (successCount >= 1) break
                }

                is PartResult.PartError -> Unit
                is PartResult.PartDeadline -> timedOutNodes.add(client)
            }
        }
        if (successCount >= 1) {
            return uploadedNodeIds
        }
        // Nodes that ran into the deadline get one more attempt.
        for (client in timedOutNodes) {
            val lock = nodeLocks.computeIfAbsent(client.getNodeId()) { Mutex() }
            val result: PartResult = lock.withLock { uploadPart(client, chunk) }
            logDebug(result, "UploadManager")
            if (result is PartResult.PartSuccess) {
                uploadedNodeIds.add(client.getNodeId())
                successCount++
                delayer()
                if (successCount >= 1) break
            }
        }
        if (successCount < 1) {
            // This is reached only when the first pass and the retry pass both gave no success,
            // including when no PublicNode was found.
            throw NetworkError.NetworkError
        }
        return uploadedNodeIds
    }

    suspend fun uploadPart(
        client: Node,
        chunk: PartChunk
    ): PartResult {
        val trace = TraceEvent("uploadPart_N_${client.getNodeId()}")
        val startTimestamp = System.currentTimeMillis()
        // The ready deadline is 10 000 ms on Wi-Fi and 40 000 ms otherwise.
        val readyDeadlineMs = 1 * (if (connectionManager.wifiAvailable) 10_000L else 40_000L)
        try {
            val node = grpcService.resolveRoute(client)
            // Each call takes a new counter value. The same value goes into the signed bytes and
            // into launch, which ties the signature to this request.
            val n1 = requestCounter.getAndIncrement()
            val wrappedStep1 = longToBytes(client.getNodeId())
            val wrappedStep2 = longToBytes(ShareHelper.getSelectedNetwork(networkManager).networkId)
            val step3 = wrappedStep1 + wrappedStep2
            // ByteBuffer writes the counter big-endian as the last 8 bytes. The signed payload is
            // node id, then network id, then counter.
            val n2 = ByteBuffer.allocate(8).putLong(n1).array()
            val step4 = step3 + n2
            val wrappedAuth = HashSigner.signHash(config.privateKey, step4)
            dispatcher.launch(chunk, wrappedAuth, n1, node, readyDeadlineMs)
            System.currentTimeMillis()
            EventTracker.recordSuccess(trace)
            return PartResult.PartSuccess(
                client,
                chunk,
                System.currentTimeMillis() - startTimestamp
            )
        } catch (e: CancellationException) {
            PartCancelledException("$client part ${chunk.number} uploadPartToNode Cancellation", e)
            // Cancellation is rethrown so that coroutine cancellation still spreads. Otherwise the
            // Throwable branch below would turn it into a PartError.
            throw e
        } catch (e: Throwable) {
            EventTracker.recordFailure(trace)
            val message = e.message
            // A gRPC deadline is recognised only by its status name in the message. Such a failure
            // becomes PartDeadline, which earns a retry, and every other failure becomes
            // PartError, which does not.
            return if (message != null && message.contains("DEADLINE_EXCEEDED")) {
                PartResult.PartDeadline(
                    client,
                    chunk,
                    System.currentTimeMillis() - startTimestamp
                )
            } else {
                PartResult.PartError(
                    client,
                    chunk,
                    System.currentTimeMillis() - startTimestamp,
                    e
                )
            }
        } finally {
            // Runs on every outcome, including cancellation.
            grpcService.launchNodeInfo(client)
        }
    }

    /**
     * Uploads [parts], at most three at once, each to one node; returns their keys in the given
     * order and the nodes that took them.
     */
    suspend fun upload(parts: List<PartChunk>): UploadedParts = coroutineScope {
        // If any part throws NetworkError, awaitAll fails and coroutineScope cancels the other
        // parts' uploads.
        val nodes = parts.map { part -> async { limiter.withPermit { uploadParts(part) } } }.awaitAll()
        // Node ids from all parts are merged into a set, so a node that took several parts appears
        // once.
        UploadedParts(parts.map { it.partKey }, nodes.flatten().toSet())
    }
}
