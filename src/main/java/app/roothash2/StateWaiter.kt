/*
 * Waits one second, checks that the channel is READY, and checks once more after 300 ms.
 */
package app.roothash2

import app.transfer.NodeChannel
import io.grpc.ConnectivityState
import kotlinx.coroutines.delay

object StateWaiter {
    suspend fun awaitConnected(channel: NodeChannel) {
        delay(1000)
        // Only the second check can throw, with the state as the message.
        if (channel.channel().state() != ConnectivityState.READY) {
            delay(300)
            val state = channel.channel().state()
            if (state == ConnectivityState.READY) return
            else throw RuntimeException("${state}")
        } else return
    }
}
