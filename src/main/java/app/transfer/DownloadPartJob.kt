/*
 * Requests one part's bytes from a node over a gRPC coroutine stub. run launches a ChannelJob on
 * the caller's scope, reads the account details from the ValueHolder, builds a DownloadPartReq
 * with the part key, signed traffic info and file location, calls downloadPart under a deadline
 * and wraps the reply bytes in a new PartChunk.
 */
package app.transfer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.transfer.FileInfo as AccessTokenAppId
import com.google.protobuf.ByteString
import node.NodeGrpcKt
import node.NodeOuterClass
import app.roothash2.ChannelJob
import app.roothash2.HeaderInterceptorFactory
import app.roothash2.buildFileLocation
import java.util.concurrent.TimeUnit

class DownloadPartJob(
    val scope: CoroutineScope,
    val part: PartChunk,
    val sign: ByteArray,
    val accountHolder: ValueHolder,
    val paidTraffic: Long,
    val channel: NodeChannel,
    val timeoutMillis: Long
) {
    suspend fun run(): PartChunk {
        // The job is launched without being joined, so run goes straight on to building the
        // request.
        scope.launch(block = ChannelJob(channel, null, 3) as suspend CoroutineScope.() -> Unit)

        // Throws ClassCastException unless the holder's value is a FileInfo; from here on this
        // local shadows the constructor property.
        val accountHolder = accountHolder.value as AccessTokenAppId

        val builder = NodeOuterClass.DownloadPartReq.newBuilder()
            .setPayload(
                NodeOuterClass.DownloadPartPayload.newBuilder()
                    .setPartkey(ByteString.copyFrom(part.partKey))
                    .setUpdatedTraffic(
                        NodeOuterClass.TrafficInfo.newBuilder()
                            .setSign(ByteString.copyFrom(sign))
                            .setChainId(accountHolder.chainId)
                            .setPoolId(accountHolder.poolId)
                            .setAddress(ByteString.copyFrom(accountHolder.address))
                            .setPaidTraffic(paidTraffic)
                    )
            )
            .setLocation(
                buildFileLocation(accountHolder)
            )

        val req = builder.build()

        val metadata = channel.metadata

        // Metadata, when present, is sent as JSON through a header interceptor; both stubs get a
        // deadline of timeoutMillis counted from this point.
        val stub = if (metadata != null) {
            val json = metadata.toJson()

            NodeGrpcKt.NodeCoroutineStub(channel.grpcChannel())
                .withInterceptors(HeaderInterceptorFactory(json, 0))
                .withDeadlineAfter(timeoutMillis, TimeUnit.MILLISECONDS)
        } else {
            NodeGrpcKt.NodeCoroutineStub(channel.grpcChannel())
                .withDeadlineAfter(timeoutMillis, TimeUnit.MILLISECONDS)
        }

        // A missed deadline or a server error is thrown from this suspending call.
        val rsp = stub.downloadPart(req)

        val chunk = rsp.b.toByteArray()

        // The result keeps the input's key array and number, so only the chunk differs from part.
        return PartChunk(part.partKey, chunk, part.number)
    }
}
