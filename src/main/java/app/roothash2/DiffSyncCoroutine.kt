/*
 * Sends a root-hash difference to a node over gRPC. invoke first launches a readiness check on the
 * given scope. It then builds a stub with a deadline, adding a route-header interceptor when the
 * channel has metadata. Finally it converts the RootHashDiff into a DiffSyncRoothashReq and sends
 * it, without waiting for the check.
 */
package app.roothash2

import app.content.RootHashDiff
import app.transfer.NodeChannel
import com.google.protobuf.ByteString
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import node.NodeGrpcKt
import node.NodeOuterClass

class DiffSyncCoroutine(
    val channel: NodeChannel,
    val timeoutMs: Long,
    val diff: RootHashDiff,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            StateWaiter.awaitConnected(channel)
        }

        val value = with(channel) {
            val metadata = metadata
            var valueActual: NodeGrpcKt.NodeCoroutineStub
            if (metadata != null) {
                // Mode 0 makes the interceptor put the metadata's JSON into the x-route-path
                // header.
                val withInterceptors = NodeGrpcKt.NodeCoroutineStub(this.channel()).withInterceptors(
                    HeaderInterceptorFactory(metadata.toJson(), 0)
                )
                // The deadline is fixed when the stub is built, so the timeout counts from here.
                valueActual = withInterceptors.withDeadlineAfter(timeoutMs, TimeUnit.MILLISECONDS)
            } else {
                val nodeCls = NodeGrpcKt.NodeCoroutineStub(this.channel())
                valueActual = nodeCls.withDeadlineAfter(timeoutMs, TimeUnit.MILLISECONDS)
            }
            valueActual
        }

        val builder = NodeOuterClass.DiffSyncRoothashReq.newBuilder()
        val builder1 = NodeOuterClass.HashlistDiff.newBuilder()
        val hashDiff = diff
        val builder2 = builder1.setInitRoothash(RoothashMapper.toProto(hashDiff.initRootHashData))
            .setRoothashData(RoothashMapper.toProto(hashDiff.diffRootHashData))
        val deleted = hashDiff.deletedHashes
        // Each byte array is copied into a ByteString; inserted hashes keep their keys and only
        // their values are converted.
        val list = deleted.map { ByteString.copyFrom(it) }
        val builder3 = builder2.addAllDeletedHashes(list)
        val inserted = hashDiff.insertedHashes
        val map = inserted.mapValues { entry -> ByteString.copyFrom(entry.value) }
        val hashlistDiff = builder3.putAllInsertedHashes(map)
        val req = builder.setDifference(hashlistDiff).build()
        // The response is not used.
        value.diffSyncRoothash(req)
    }
}
