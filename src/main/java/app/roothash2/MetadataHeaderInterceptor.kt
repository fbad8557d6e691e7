/*
 * Forwards calls to the wrapped call and adds headers just before the call starts;
 * HeaderInterceptorFactory chooses the mode.
 */
package app.roothash2

import io.grpc.ClientCall
import io.grpc.ForwardingClientCall
import io.grpc.Metadata

/**
 * Mode 0 adds the routing header from a string value; any other mode adds the
 * device id and client headers.
 */
class MetadataHeaderInterceptor<ReqT, RespT>(
    val value: Any,
    val nextCall: ClientCall<ReqT, RespT>,
    val mode: Int,
) : ForwardingClientCall<ReqT, RespT>() {
    /**
     * Headers are put before super.start because start is when request headers are sent; put adds
     * a value, so an existing value under the same key stays.
     */
    override fun start(listener: ClientCall.Listener<RespT>, headers: Metadata) {
        when (mode) {
            0 -> {
                val key = Metadata.Key.of("x-route-path", Metadata.ASCII_STRING_MARSHALLER)
                headers.put(key, value as String)
                super.start(listener, headers)
            }
            else -> {
                val deviceKey = Metadata.Key.of("device_id", Metadata.ASCII_STRING_MARSHALLER)
                val clientInfo = (value as DeviceHeaderProvider).clientInfo
                headers.put(deviceKey, clientInfo.deviceId)
                headers.put(Metadata.Key.of("client", Metadata.ASCII_STRING_MARSHALLER), clientInfo.client)
                super.start(listener, headers)
            }
        }
    }

    /**
     * Every call method not overridden here goes to nextCall.
     */
    override fun delegate(): ClientCall<ReqT, RespT> = nextCall
}
