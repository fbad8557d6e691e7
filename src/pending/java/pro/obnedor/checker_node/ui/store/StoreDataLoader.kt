/*
 * Runs one store loading step as a suspend lambda, with caseIndex choosing the step. Case 0
 * follows the view model's state with collectLatest, so StateCollector only works on the newest
 * value. Cases 1 and 2 ask melraZo to refresh its content, and any other index publishes key
 * availability into pendingState.
 */
package pro.obnedor.checker_node.ui.store

import collectors.StateCollector
import flows.FlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import app.account.AppServices

class StoreDataLoader(private val viewModel: StoreViewModel, private val caseIndex: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> FlowFactory.fromState(viewModel.state).collectLatest(StateCollector(viewModel, null, 11))
            1 -> (viewModel.profileViewModel as AppServices).melraZo.refreshContent()
            2 -> (viewModel.profileViewModel as AppServices).melraZo.refreshContent()
            else -> {
                // first() suspends until uiState emits once; a null emission sets pendingState to
                // zero keys and an empty list.
                val pair = (viewModel.profileViewModel as AppServices).melraZo.uiState.first()
                val keysInfo = if (pair != null) {
                    val keysData = pair.second
                    KeysInfo(keysData.keysAvailable, keysData.items)
                } else {
                    KeysInfo(0, emptyList())
                }
                viewModel.pendingState.value = keysInfo
            }
        }
    }
}
