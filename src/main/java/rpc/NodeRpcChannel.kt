/*
 * Wraps a managed gRPC channel so that calls go through it unchanged while its connection state
 * can be queried.
 */
package rpc

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ConnectivityState
import io.grpc.ManagedChannel
import io.grpc.MethodDescriptor

/** A gRPC channel to one storage node; [state] asks it to connect when idle. */
class NodeRpcChannel(val managedChannel: ManagedChannel) : Channel() {
    /**
     * Passing true asks an idle channel to start connecting; the state returned may still be IDLE
     * or CONNECTING.
     */
    fun state(): ConnectivityState = managedChannel.getState(true)

    override fun <ReqT, RespT> newCall(method: MethodDescriptor<ReqT, RespT>, callOptions: CallOptions): ClientCall<ReqT, RespT> =
        managedChannel.newCall(method, callOptions)

    /**
     * The authority is the one the managed channel uses for calls.
     */
    override fun authority(): String = managedChannel.authority()
}
