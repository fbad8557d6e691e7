/*
 * Sends one part's key and bytes to a node over a gRPC coroutine stub, in the same way as the
 * download job. run launches a ChannelJob on the caller's scope, reads the account details from
 * the ValueHolder, builds an UploadPartReq with the part, signed traffic info and file location,
 * and calls uploadPart under a deadline.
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

class UploadPartJob(
    val scope: CoroutineScope,
    val part: PartChunk,
    val sign: ByteArray,
    val accountHolder: ValueHolder,
    val paidTraffic: Long,
    val channel: NodeChannel,
    val timeoutMillis: Long
) {
    suspend fun run() {
        // Launched without being joined; the third argument is 4 here and 3 in the download job.
        scope.launch(block = ChannelJob(channel, null, 4) as suspend CoroutineScope.() -> Unit)

        // Throws ClassCastException unless the holder's value is a FileInfo; this local shadows
        // the constructor property.
        val accountHolder = accountHolder.value as AccessTokenAppId

        // ByteString.copyFrom copies the key, data and signature, so later changes to those arrays
        // do not alter the request.
        val builder = NodeOuterClass.UploadPartReq.newBuilder()
            .setPayload(
                NodeOuterClass.UploadPartPayload.newBuilder()
                    .setPart(
                        NodeOuterClass.Part.newBuilder()
                            .setKey(ByteString.copyFrom(part.partKey))
                            .setData(ByteString.copyFrom(part.chunk))
                    )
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
        // deadline of timeoutMillis counted from here.
        val stub = if (metadata != null) {
            val json = metadata.toJson()

            NodeGrpcKt.NodeCoroutineStub(channel.grpcChannel())
                .withInterceptors(HeaderInterceptorFactory(json, 0))
                .withDeadlineAfter(timeoutMillis, TimeUnit.MILLISECONDS)
        } else {
            NodeGrpcKt.NodeCoroutineStub(channel.grpcChannel())
                .withDeadlineAfter(timeoutMillis, TimeUnit.MILLISECONDS)
        }

        // The reply is discarded; run returns normally only when the call succeeds, and a missed
        // deadline or server error is thrown.
        stub.uploadPart(req)
    }
}
