/*
 * Downloads a file's parts from storage nodes, trying nodes in an order from shuffleByKey keyed by
 * each part's key and retrying with longer timeouts. start asks every pool node which part keys it
 * holds and publishes the result in partNodes; downloadFile and fetchPartFromNodes change how they
 * pick nodes once that map exists. downloadParts fetches a group's parts one after another while a
 * watchdog coroutine cancels the work when progress stalls. downloadPartFromNode signs each
 * request, limits requests per node and checks the part it gets back, and download hands the whole
 * job to ShardFileWriter.
 */
package app.chain

import app.content.AccountInfo
import app.content.ContentFull
import app.content.Network2
import app.content.NodeIdentity
import app.content.PoolInfo
import app.content.RawThrow
import app.content.ServerError.ServerError
import app.core.bytesToHexString
import app.events.Event as Event2
import app.events.EventTracker
import app.roothash2.GrpcService
import app.roothash2.NodeClient
import app.roothash2.RequestCounter
import app.support.ScopedFlowBuilder
import app.transfer.DownloadPartJob
import app.transfer.FileInfo
import app.transfer.PartChunk
import app.transfer3.ShardFileWriter
import app.roothash2.FetchPartKeys
import kotlinx.coroutines.CoroutineScope
import java.io.File
import app.util3.logDebug
import app.transfer3.ChunkUtil.signHash
import app.media.StubCallbacks.shuffleByKey
import app.transfer.ValueHolder as Releasable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

class PartDownloader(
    private val fileMeta: FileInfo,
    content: ContentFull,
    private val accountInfo: AccountInfo,
    private val parts: ArrayList<PartChunk>,
    private val timingCallback: (suspend (dt: Long) -> Unit),
    private val nodeRegistry: PoolInfo,
    private val grpcService: GrpcService,
    private val network: Network2
) {
    /**
     * Built from the file metadata and the account address, and passed to every DownloadPartJob
     * this instance runs.
     */
    private val partStore = Releasable(fileMeta, accountInfo.addressBytes())
    val downloadsLimit = Semaphore(3)
    /**
     * Stays null until start finishes. ByteArray keys compare by identity, so a lookup finds an
     * entry only with the same array objects start put in, which are the partKey arrays of parts.
     */
    var partNodes: LinkedHashMap<ByteArray, List<NodeIdentity>>? = null

    /**
     * Makes up to four passes and returns the first success, reporting the elapsed milliseconds to
     * timingCallback. The passes are listed nodes at timeout factor 1, listed nodes again if the
     * map arrived during the first pass, listed nodes at factor 4, then the whole pool at factor
     * 4; after that it throws ServerError.
     */
    suspend fun downloadFile(part: PartChunk): PartChunk {
        val t = System.currentTimeMillis()
        val shuffle = shuffleByKey(nodeRegistry.nodes, part.partKey)
        var useOneConn = false
        var nodes2: List<NodeIdentity>
        // Read once into a local so the branch below works from one consistent value even if start
        // assigns partNodes meanwhile.
        val knownNodes = partNodes
        if (knownNodes != null) {
            val nodes = knownNodes[part.partKey] ?: emptyList()
            nodes2 = shuffle.filter { nodes.contains(it) }
        } else {
            // With no map yet the whole pool is tried, but fetchPartFromNodes stops this pass
            // after the first failing node once partNodes becomes non-null.
            useOneConn = true
            nodes2 = shuffle
        }
        val r = fetchPartFromNodes(nodes2, useOneConn, part, 1)
        if (r != null) {
            timingCallback(System.currentTimeMillis() - t)
            return r
        }

        // the node map may have become known while the first attempt was running
        val lateNodes = partNodes
        if (useOneConn && lateNodes != null) {
            useOneConn = false
            val nodes = lateNodes[part.partKey] ?: emptyList()
            nodes2 = shuffle.filter { nodes.contains(it) }
            val r1 = fetchPartFromNodes(nodes2, useOneConn, part, 1)
            if (r1 != null) {
                timingCallback(System.currentTimeMillis() - t)
                return r1
            }
        }

        // Factor 4 gives each node 40000 ms instead of 10000 ms.
        val r3 = fetchPartFromNodes(nodes2, useOneConn, part, 4)
        if (r3 != null) {
            timingCallback(System.currentTimeMillis() - t)
            return r3
        }

        // Ignores the map, so nodes that did not list the part, or did not answer start, still get
        // tried.
        val shuffle2 = shuffleByKey(nodeRegistry.nodes, part.partKey)
        val r2 = fetchPartFromNodes(shuffle2, useOneConn, part, 4)
        if (r2 != null) {
            timingCallback(System.currentTimeMillis() - t)
            return r2
        }

        throw ServerError
    }

    /**
     * Parts are fetched strictly in sequence. A part that fails on every node is skipped, and the
     * result is checked against total only after the loop.
     */
    suspend fun downloadParts(parts: List<PartChunk>, total: Int, partNum: Int): List<PartChunk> {
        val downloadedParts = ConcurrentHashMap<Int, PartChunk>()
        val downloadedCount = AtomicInteger(0)
        val i = AtomicInteger(0)

        try {
            coroutineScope {
                val job1 = launch {
                    for (part in parts) {
                        try {
                            val r = downloadFile(part)
                            // The key is the running success count, so each success gets a
                            // distinct key from 1 upward; order is restored by sorting on number
                            // at the end.
                            downloadedParts[downloadedCount.incrementAndGet()] = r
                            i.set(0)
                        } catch (e: Throwable) {
                            // A part on no node is skipped: the group's parity parts stand in for it.
                        }
                    }
                }
                // The watchdog gives up after 60 rounds. Rounds 1 to 9 sleep 200 ms and later
                // rounds sleep 1000 ms, so the limit is reached after about 53 s.
                val job2 = launch {
                    var c = 0
                    while (true) {
                        c++
                        if (c > 60) {
                            job1.cancel()
                            break
                        }
                        if (i.get() > 10) {
                            job1.cancel()
                            break
                        }
                        // With i at 0 this cancels once downloadedCount is more than 10 away from
                        // partNum; for example, with partNum 0 it cancels after 11 successes.
                        if (abs(downloadedCount.get() - (i.get() + partNum)) > 10) {
                            job1.cancel()
                            break
                        }
                        if (c < 10) {
                            delay(200)
                            continue
                        }
                        // Milliseconds since the gRPC service last recorded timing. More than
                        // 15000 ms of silence cancels the downloads.
                        val l = System.currentTimeMillis() - grpcService.grpcTiming.last
                        if (l > 15000) {
                            job1.cancel()
                            break
                        }
                        if (l > 30000) {
                            break
                        }
                        delay(1000)
                    }
                }

                // When the download loop ends, whether normally or cancelled, the watchdog is
                // cancelled so coroutineScope can return.
                job1.join()
                job2.cancel()
            }
        } catch (_: CancellationException) {
        }

        // A watchdog cancel or more failed parts than the group's parity leaves fewer than total
        // entries and ends here.
        if (downloadedParts.size < total) throw ServerError

        // Sorting by part number undoes the completion-order keys.
        return downloadedParts.values.toList().sortedBy { it.number }
    }

    /**
     * Tries the nodes in the given order and returns the first part fetched. Every attempt is
     * collected and logged together in one debug message.
     */
    suspend fun fetchPartFromNodes(
        nodeList: List<NodeIdentity>,
        useOneConn: Boolean,
        part: PartChunk,
        timeoutFactor: Int,
    ): PartChunk? {
        val toLog = mutableListOf<NodeResult>()
        for (nodeData in nodeList) {
            val result = downloadPartFromNode(nodeData, part, timeoutFactor)
            toLog.add(result)
            if (result is NodeSuccess) {
                logDebug("partkey = ${bytesToHexString(part.partKey)} partNum = ${part.number}\n" + toLog.joinToString(separator = "\n") { it.toString() }, "DownloadManager")
                return result.part
            }
            // In one-connection mode the pass stops as soon as the node map exists, leaving the
            // retry to downloadFile's later passes.
            if (useOneConn && partNodes != null) break
        }
        if (toLog.isNotEmpty()) {
            logDebug("partkey = ${bytesToHexString(part.partKey)} partNum = ${part.number}\n" + toLog.joinToString(separator = "\n") { it.toString() }, "DownloadManager")
        }
        return null
    }

    suspend fun downloadPartFromNode(
        node: NodeIdentity,
        part: PartChunk,
        timeoutFactor: Int,
    ): NodeResult {
        // at most two concurrent requests per node
        val limit = ResultCache.cache.getOrPut(node.getNodeId()) { Semaphore(2) }
        // The semaphore comes from ResultCache keyed by node id, so the per-node limit also covers
        // other PartDownloader instances that use that cache.
        limit.acquire()
        try {
            val evt = Event2("downloadPart_N_" + node.getNodeId())
            val t = System.currentTimeMillis()
            var result: NodeResult
            // For example, factor 1 gives 10000 ms and factor 4 gives 40000 ms.
            val timeout = 10000L * timeoutFactor
            try {
                val channel = (grpcService as NodeClient).resolveRoute(node)
                val counter = RequestCounter.counter.getAndIncrement()
                // The signed message is the node id bytes, then the network id bytes, then the
                // counter as 8 big-endian bytes. A fresh counter from RequestCounter makes each
                // request's proof different.
                val msg = ScopedFlowBuilder.toBytes(node.getNodeId()) + ScopedFlowBuilder.toBytes(network.networkId) + ByteBuffer.allocate(8).putLong(counter).array()
                val proof = signHash(accountInfo.privateKey, msg)
                val part2 = coroutineScope { DownloadPartJob(this, part, proof, partStore, counter, channel, timeout).run() }
                // Rejects a reply for another key, and any part under 100000 bytes, as a failure
                // of this node.
                if (!part2.partKey.contentEquals(part.partKey)) throw RuntimeException("partKey not equals")
                if (part2.chunk.size < 100_000) throw RuntimeException("small part size")
                EventTracker.recordSuccess(evt)
                result = NodeSuccess(node, part2.copy(), System.currentTimeMillis() - t)
            } catch (e: CancellationException) {
                RawThrow("$node part ${part.number} downloadPartFromNode Cancellation", e)
                throw e
            } catch (e: Throwable) {
                EventTracker.recordFailure(evt)
                result = NodeError(node, System.currentTimeMillis() - t, e)
            } finally {
                (grpcService as NodeClient).launchNodeInfo(node)
            }
            return result
        } finally {
            // Released in finally so a failed or cancelled request never holds one of the node's
            // two slots.
            limit.release()
        }
    }

    /**
     * Asks each node of the pool which parts of the file it holds; from then on a part is asked
     * of those nodes. A node that can't answer is left out.
     */
    suspend fun start() {
        // Every part starts with an empty list, so a part that no node reports still has an entry
        // and gets an empty node list in downloadFile.
        val held = LinkedHashMap<ByteArray, List<NodeIdentity>>()
        for (part in parts) held[part.partKey] = emptyList()
        for (node in nodeRegistry.nodes) {
            node as NodeIdentity
            val keys = try {
                val channel = grpcService.resolveRoute(node)
                coroutineScope { FetchPartKeys(fileMeta, channel)(this) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                logDebug("node ${node.getNodeId()} listParts: ${e.message}", "DownloadManager")
                continue
            }
            for (key in held.keys) {
                // contentEquals compares the key bytes, and nodes are appended in pool order.
                if (keys.any { it.contentEquals(key) }) held[key] = held.getValue(key) + node
            }
        }
        // Assigned only after every node has been asked. From then on downloadFile filters by this
        // map and stops one-connection passes early.
        partNodes = held
    }

    /** Downloads [shards] group by group into [file] (see ShardFileWriter). */
    suspend fun download(
        scope: CoroutineScope,
        shards: List<PartChunk>,
        total: Int,
        parityCount: Int,
        recoveryMode: Boolean,
        file: File,
        content: ContentFull,
    ) = ShardFileWriter(this, scope, shards, total, parityCount, recoveryMode, file, content).writeShards()
}
