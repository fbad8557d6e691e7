/*
 * Starts one piece of background work for the view model. Case 0 runs a single cleanup of stale
 * uploads in the trash repository. Cases 1 and 2 collect the network service manager's events and
 * updates into a FilesFlowCollector, and any other index observes the account service.
 */
package pro.obnedor.feature.files.ui.files

import kotlinx.coroutines.CoroutineScope

/**
 * Background work started by [FilesNewViewModel]; [caseIndex] selects which job runs.
 */
internal class FilesViewModelEffect(
    private val viewModel: FilesNewViewModel,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                viewModel.trashRepository.repository.cleanupStaleUploads()
            }

            1 -> {
                val dispatcher = viewModel.networkServiceManager.events
                // Each stream gets its own collector index: events 0, updates 1 and account
                // messages 2.
                dispatcher.collect(FilesFlowCollector(viewModel, 0))
            }

            2 -> {
                val dispatcher = viewModel.networkServiceManager.updates
                dispatcher.collect(FilesFlowCollector(viewModel, 1))
            }

            else -> {
                val messages = FlowFactory.observe(viewModel.accountService)
                messages.collect(FilesFlowCollector(viewModel, 2))
            }
        }
    }
}
