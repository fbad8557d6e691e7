/*
 * Runs one two-way root-hash sync with a node and returns the last root hash the node reported. It
 * checks the request, then builds a stub with the given deadline and an optional routing
 * interceptor. SendHashlists and RoothashCollector are wired through a shared channel ref. The
 * sender opens the stream with the local root hash, and the collector answers each response by
 * sending hash lists or closing the stream.
 */
package app.roothash2

import app.content.RootHashData
import app.content.RootHashDataRequest
import app.content.RootHashResponse
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import node.NodeGrpcKt
import node.NodeOuterClass
import app.transfer.NodeChannel
import java.util.concurrent.TimeUnit

class SyncRoothash(
    private val holder: RootHashDataRequest,
    private val channel: NodeChannel,
    private val timeoutMillis: Long
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ): RootHashResponse {
        val roothash = holder.rootHashData
        // The epoch must equal the total number of hashes across all parts. For example, parts of
        // sizes 3 and 2 need an epoch of 5; otherwise the call throws before any stub is built.
        val parts = holder.parts.flatten().size

        if (roothash.epoch != parts.toLong()) {
            throw RuntimeException("App: invalid parts count ${roothash.epoch} vs $parts\n$holder")
        }

        scope.launch {
            val controller = NodeStateController(channel)
            controller.waitForActiveState().getOrElse {
                println("NODE STATE ERROR: ${it.message}")
                return@launch
            }
        }

        val continuation = ObjectRef<ProducerScope<NodeOuterClass.SyncRoothashReq>?>()

        val stub = if (channel.metadata != null) {
            NodeGrpcKt.NodeCoroutineStub(channel.managedChannel())
                .withInterceptors(HeaderInterceptorFactory(channel.metadata.toJson(), 0))
                .withDeadlineAfter(timeoutMillis, TimeUnit.MILLISECONDS)
        } else {
            NodeGrpcKt.NodeCoroutineStub(channel.managedChannel())
                .withDeadlineAfter(timeoutMillis, TimeUnit.MILLISECONDS)
        }

        val resultRef = ObjectRef<RootHashData?>()
        stub.syncRoothash(
            channelFlow(SendHashlists(channelRef = continuation, holder = holder)::invoke)
        ).collect(
            RoothashCollector(
                resultRef = resultRef,
                holder = holder,
                continuation = continuation
            )
        )

        // Throws when the stream finished without any response carrying root hash data.
        val result = resultRef.element ?: throw RuntimeException()
        return RootHashResponse(result)
    }
}
