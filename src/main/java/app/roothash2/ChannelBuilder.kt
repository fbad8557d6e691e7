/*
 * Builds the gRPC channel to one public node on OkHttp and wraps it for the node RPC code. When
 * the system property is set, it replaces the node's own address for every channel built.
 */
package app.roothash2

import android.content.Context
import app.content.NodeIdentity
import app.content.PublicNode
import io.grpc.okhttp.OkHttpChannelBuilder
import rpc.NodeRpcChannel

/**
 * Opens the gRPC channel to a public node. The setting [NODE_HOST_PROPERTY] (host:port) points
 * every node channel at this machine, without TLS.
 */
class ChannelBuilder(private val context: Context, private val node: PublicNode, private val callback: Callback) {
    interface Callback {
        fun onGetNodeChannel(node: NodeIdentity, channel: NodeRpcChannel)
    }

    fun build(): NodeRpcChannel {
        val local = System.getProperty(NODE_HOST_PROPERTY)
        val builder = if (local != null) {
            OkHttpChannelBuilder.forTarget(local).usePlaintext()
        } else {
            // Without the property, the node's host and port are used over TLS, with the port
            // converted to Int here.
            OkHttpChannelBuilder.forAddress(node.host, node.port.toInt()).useTransportSecurity()
        }
        return NodeRpcChannel(builder.build())
    }

    companion object {
        const val NODE_HOST_PROPERTY = "obnedor.node.host"
    }
}
