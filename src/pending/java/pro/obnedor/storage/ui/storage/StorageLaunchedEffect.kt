/*
 * invoke suspends while it collects the view model's events into a collector built from the view
 * model and 29. invokeDelayed gives refreshSignal at most 3000 ms, then cancels it and returns
 * without error.
 */
package pro.obnedor.storage.ui.storage

import app.flow2.t_2
import g5.k0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class StorageLaunchedEffect(
    private val viewModel: StorageViewModel
) {

    suspend fun invoke(scope: CoroutineScope) {
        k0_2.a(viewModel.events).collect(t_2(viewModel, 29))
    }

    suspend fun invokeDelayed(scope: CoroutineScope) {
        withTimeoutOrNull(3000L) {
            viewModel.refreshSignal()
        }
    }
}
