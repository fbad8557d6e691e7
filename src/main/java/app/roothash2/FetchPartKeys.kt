/*
 * Asks a node for the part keys of one file. It builds the file's location and opens a coroutine
 * stub on the node channel with a ten-second deadline, adding an interceptor built from the
 * routing metadata's JSON when metadata is present. It then makes one listParts call and returns
 * each key as a byte array.
 */
package app.roothash2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import node.NodeGrpcKt
import app.transfer.FileInfo
import app.transfer.NodeChannel
import java.util.concurrent.TimeUnit

class FetchPartKeys(
    private val fileInfo: FileInfo,
    private val channel: NodeChannel
) {
    suspend operator fun invoke(scope: CoroutineScope): List<ByteArray> {

        // This starts a wait for the node's active state in the caller's scope. An error from it
        // is printed and ends only that coroutine.
        scope.launch {
            val controller = NodeStateController(channel)
            controller.waitForActiveState().getOrElse {
                println("NODE STATE ERROR: ${it.message}")
                return@launch
            }
        }

        val location = buildFileLocation(fileInfo)

        val env = channel.metadata
        val node = channel.managedChannel()

        val stub = if (env != null) {
            NodeGrpcKt.NodeCoroutineStub(node)
                .withInterceptors(HeaderInterceptorFactory(env.toJson(), 0))
                .withDeadlineAfter(10000, TimeUnit.MILLISECONDS)
        } else {
            NodeGrpcKt.NodeCoroutineStub(node)
                .withDeadlineAfter(10000, TimeUnit.MILLISECONDS)
        }
            .withDeadlineAfter(10000, TimeUnit.MILLISECONDS)

        val listParts = stub.listParts(location)

        return listParts.partkeysList.map { it.toByteArray() }
    }
}
