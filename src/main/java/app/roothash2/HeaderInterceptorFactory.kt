/*
 * Client interceptor that wraps each new call in a MetadataHeaderInterceptor, passing its value
 * and mode through unchanged.
 */
package app.roothash2

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.MethodDescriptor

class HeaderInterceptorFactory(
    val value: Any,
    val mode: Int,
) : ClientInterceptor {
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel,
    ): ClientCall<ReqT, RespT> {
        // Mode 0 needs value to be a String and any other mode a DeviceHeaderProvider; a mismatch
        // throws ClassCastException on every call.
        when (mode) {
            0 -> {
                val call = next.newCall(method, callOptions)
                return MetadataHeaderInterceptor(value as String, call, 0)
            }
            else -> {
                val call = next.newCall(method, callOptions)
                return MetadataHeaderInterceptor(value as DeviceHeaderProvider, call, 1)
            }
        }
    }
}
