/*
 * Forwards errors from one of two sources to a callback. Mode 0 collects the view model's LiveData
 * errors as a Flow, and any other value collects the node store's error flow. invoke suspends for
 * as long as that collection runs.
 */
package pro.obnedor.checker_node.ui.watcher

import androidx.lifecycle.asFlow
import pro.obnedor.checker_node.ui.watcher.WatcherErrorCallback as LambdaDispatcher

class WatcherCollector(
    private val oauthCoroutineService: Int,
    private val ncViewModel: WatcherViewModel,
    private val task: LambdaDispatcher,
) {
    suspend operator fun invoke() {
        when (oauthCoroutineService) {
            0 -> {
                ncViewModel.errors.asFlow().collect { task(it) }
            }
            else -> {
                val errors = ncViewModel.melraZoService.nodeStore.error
                errors.collect { task(it) }
            }
        }
    }
}
