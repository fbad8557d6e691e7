package dataload

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import pro.obnedor.feature_data_load_service.service.NetworkForegroundService

/**
 * A [ServiceConnection] shared by two owners, selected by [kind].
 *
 * Kind 0 binds a [LoadStateHolder] to the [NetworkForegroundService] and rebinds after a
 * disconnect; any other kind logs the callbacks of an [sd.i_2] and posts them to its handler.
 */
class BoundServiceConnection(
    val owner: Any,
    val kind: Int,
) : ServiceConnection {
    override fun onServiceConnected(
        name: ComponentName?,
        binder: IBinder?,
    ) {
        when (kind) {
            0 -> {
                val state = owner as LoadStateHolder
                // Any other binder leaves the state unbound and starts no collectors.
                if (binder is ServiceBinder) {
                    state.service = binder.service

                    // Initialize coroutine scope for StateFlows
                    val scope = CoroutineScope(Dispatchers.Main)
                    state.scope = scope

                    // Start collecting StateFlows
                    val serviceInstance = state.service
                    if (serviceInstance != null) {
                        scope.launch(block = FlowCollectCoroutine(serviceInstance, state, true))

                        // Collect pending tasks count from StateFlow
                        state.scope?.launch(block = FlowCollectCoroutine(serviceInstance, state, false))
                    }
                }
            }
            else -> {
                val connection = owner as sd.i_2
                connection.b.y("ServiceConnectionImpl.onServiceConnected(%s)", name)
                // Posting moves the handling onto the handler's thread, in callback order.
                connection.a().post(rd.d_2(this, binder))
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        when (kind) {
            0 -> {
                val state = owner as LoadStateHolder
                // Cancelling stops both flow collectors before the service reference is dropped.
                state.scope?.cancel(null)
                state.service = null

                // Rebind to the service so it can be reconnected if necessary
                val intent = Intent(state.context, NetworkForegroundService::class.java)
                // Flags 0 omit BIND_AUTO_CREATE, so this binding reconnects only when the service
                // is running and never creates it.
                state.context.bindService(intent, state.connection, 0)
            }
            else -> {
                val connection = owner as sd.i_2
                connection.b.y("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                connection.a().post(sd.h_2(this, 1))
            }
        }
    }
}
