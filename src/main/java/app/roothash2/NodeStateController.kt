package app.roothash2

import app.transfer.NodeChannel

/** Checks that a node's channel gets connected. */
class NodeStateController(private val channel: NodeChannel) {
    /** Success once the channel is READY; the failure names the state it stayed in. */
    suspend fun waitForActiveState(): Result<Unit> = runCatching { StateWaiter.awaitConnected(channel) }
}
