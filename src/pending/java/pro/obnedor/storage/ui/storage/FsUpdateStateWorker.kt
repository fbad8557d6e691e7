/*
 * Holds two coroutine bodies for the storage view model. One feeds the file system state flow into
 * a collector bound to the calling scope. The other waits, runs one update, then clears the
 * loading flag.
 */
package pro.obnedor.storage.ui.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.logDebug

class FsStateCollectWorker(
    private val viewModel: StorageViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fsRepository.fileSystem.state.collect(FsStateFlowCollector(scope, 0))
    }
}

class FsUpdateStateWorker(
    private val viewModel: StorageViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logDebug("start", "collectFsUpdateState")
        // Runs the update once after a short delay, then resets the state flag.
        delay(2000)
        // join keeps the flag set until update has returned.
        scope.launch {
            viewModel.update()
        }.join()
        viewModel.loadingState.value = false
    }
}
