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
 * disconnect; the other kind belonged to merged library code and does nothing here.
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
                    state.loadFlow = scope

                    // Start collecting StateFlows
                    val serviceInstance = state.service
                    if (serviceInstance != null) {
                        scope.launch(block = FlowCollectCoroutine(serviceInstance, state, true))

                        // Collect pending tasks count from StateFlow
                        state.loadFlow?.launch(block = FlowCollectCoroutine(serviceInstance, state, false))
                    }
                }
            }
            else -> {}
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        when (kind) {
            0 -> {
                val state = owner as LoadStateHolder
                // Cancelling stops both flow collectors before the service reference is dropped.
                state.loadFlow?.cancel(null)
                state.service = null

                // Rebind to the service so it can be reconnected if necessary
                val intent = Intent(state.context, NetworkForegroundService::class.java)
                // Flags 0 omit BIND_AUTO_CREATE, so this binding reconnects only when the service
                // is running and never creates it.
                state.context.bindService(intent, state.reloadTask, 0)
            }
            else -> {}
        }
    }
}
