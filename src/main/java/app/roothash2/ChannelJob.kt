/*
 * A suspend block that waits for a node channel to become active. A failure is printed with the
 * transfer direction (kind 3 for download, any other kind for upload) and is not rethrown.
 */
package app.roothash2

import app.transfer.NodeChannel
import kotlinx.coroutines.CoroutineScope

/**
 * Launched beside a part transfer and not awaited: checks that the node's channel gets connected
 * (kind 3 for a download, 4 for an upload); a node state error is only logged.
 */
class ChannelJob(
    val channel: NodeChannel,
    val unused: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NodeStateController(channel).waitForActiveState().getOrElse {
            println("NODE STATE ERROR (${if (kind == 3) "download" else "upload"} part): ${it.message}")
        }
    }
}
