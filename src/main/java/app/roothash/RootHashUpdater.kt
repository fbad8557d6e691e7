/*
 * Sends root-hash data and diffs to a node, through a client made by casting the gRPC service to
 * NodeClient. Each function resolves the node's route and runs one request. In a finally block it
 * then calls launchNodeInfo for the node, which runs after success, failure or cancellation.
 * fetchRootHash reports errors as a Failure value. The two update functions time the call with an
 * event, record success or failure with EventTracker, and rethrow errors. Cancellation is rethrown
 * in all three functions and is never recorded.
 */
package app.roothash

import app.content.Failure
import app.content.NodeIdentity
import app.content.Result
import app.content.RootHashData
import app.content.RootHashDataRequest
import app.content.RootHashDiff
import app.content.Success
import app.events.EventTracker
import app.events.Event as TimedEvent
import app.roothash2.DiffSyncCoroutine
import app.roothash2.GrpcService
import app.roothash2.NodeClient
import app.roothash2.SyncRoothash
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

object RootHashUpdater {

    suspend fun fetchRootHash(
        nodeIdentity: NodeIdentity,
        grpcService: GrpcService,
        request: RootHashData,
    ): Result {
        // The cast requires the service to be a NodeClient, and it runs before any request or
        // cleanup.
        val client = grpcService as NodeClient
        val target = client.resolveRoute(nodeIdentity)
        try {
            // A null response becomes a Failure instead of an exception, so callers only ever see
            // Success or Failure here.
            val response = client.fetchRoothash(target, request, timeoutMillis = 5000L)

            return if (response != null) {
                Success(response)
            } else {
                Failure(RuntimeException("Empty roothashdata"))
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            return Failure(error)
        } finally {
            client.launchNodeInfo(nodeIdentity)
        }
    }

    suspend fun updateRootHashDiff(
        nodeIdentity: NodeIdentity,
        grpcService: GrpcService,
        request: RootHashDiff,
    ) {
        val client = grpcService as NodeClient
        val target = client.resolveRoute(nodeIdentity)
        // If building the event throws, the main try block has not started yet, so launchNodeInfo
        // is called here before rethrowing.
        val event = try {
            TimedEvent("updRootHashDiff" + "_N_" + nodeIdentity.getNodeId())
        } catch (error: Throwable) {
            client.launchNodeInfo(nodeIdentity)
            throw error
        }
        try {
            // 7000 ms base plus 1200 ms for every full batch of 2700 hashes
            val timeout = request.insertedHashes.size.let { inserted ->
                val deleted = request.deletedHashes.size
                // Example: 3000 inserted plus 2500 deleted hashes is 5500, and 5500 / 2700 is 2
                // after integer division, so the timeout is 2 * 1200 + 7000 = 9400 ms. Any total
                // under 2700 gives 7000 ms.
                val total = inserted + deleted
                val batches = total / 2700
                1200L * batches + 7000L
            }

            val requestKt = DiffSyncCoroutine(target, timeout, request)

            // coroutineScope waits until the sync block and any children it starts have finished,
            // so success is recorded only after the whole sync completes.
            coroutineScope(requestKt)

            EventTracker.recordSuccess(event)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            EventTracker.recordFailure(event)
            throw error
        } finally {
            client.launchNodeInfo(nodeIdentity)
        }
    }

    suspend fun updateRootHash(
        nodeIdentity: NodeIdentity,
        grpcService: GrpcService,
        request: RootHashDataRequest,
    ) {
        val client = grpcService as NodeClient
        val target = client.resolveRoute(nodeIdentity)
        val event = try {
            TimedEvent("updRootHash" + "_N_" + nodeIdentity.getNodeId())
        } catch (error: Throwable) {
            client.launchNodeInfo(nodeIdentity)
            throw error
        }
        try {
            // 7000 ms base plus 1200 ms for every full batch of 2700 entries
            val timeout = request.parts.flatten().size.let { size ->
                val batches = size / 2700
                1200L * batches + 7000L
            }

            val requestKt = SyncRoothash(request, target, timeout)

            // The request object is invoked with the new scope, so anything it launches is awaited
            // before recording success.
            coroutineScope { requestKt(this) }

            EventTracker.recordSuccess(event)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            EventTracker.recordFailure(event)
            throw error
        } finally {
            client.launchNodeInfo(nodeIdentity)
        }
    }
}
