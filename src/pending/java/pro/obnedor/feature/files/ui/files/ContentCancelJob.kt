/*
 * Runs one follow-up for a single content item, chosen by caseIndex. Case 0 may post an upload
 * cancellation, then drops any loader registered under the item's file name and passes the item to
 * scheduleUpload. Case 1 loads items by the origin key through the navigator, and any other index
 * resolves that key through the work scheduler. The scope argument is not used: all state comes
 * from the ContentUiState and the view model.
 */
package pro.obnedor.feature.files.ui.files

import kotlinx.coroutines.CoroutineScope
import pro.obnedor.core.domain.model.QueuedActionState
import pro.obnedor.core.domain.model.WaitingActionState
import pro.obnedor.core_compose.elements.content.ContentUiState

/**
 * Work for a single content item; [caseIndex] selects cancelling its task (0)
 * or one of the two follow-up actions on its origin key.
 */
internal class ContentCancelJob(
    private val state: ContentUiState,
    private val viewModel: FilesNewViewModel,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val actionState = state.actionState
                // The cancellation is posted only for queued, waiting or uploading items. An item
                // in any other state goes straight to the loader removal and scheduling below.
                if (actionState == QueuedActionState || actionState == WaitingActionState || actionState is UploadingState) {

                    // This cast throws ClassCastException if melraZoService is not an
                    // AppServices.
                    var temp = viewModel.melraZoService as AppServices

                    val taskCancellation = UploadCancellation(state.originKey)
                    var networkService = temp.networkService

                    networkService.post(taskCancellation)
                }


                val contentItem = ContentMappers.toContentItem(this.state)
                var repository = viewModel.fileRepository
                val fileName = contentItem.fileName
                val message = "Cancelling task: $fileName"

                val tag = "Cancelling"

                logDebug(
                    message,
                    tag
                )
                val id = contentItem.fileName
                // remove both looks up and unregisters the loader, so a second run for the same
                // file name finds null and cancels nothing.
                val loader = LoaderRegistry.loaders.remove(id)
                if (loader != null) {
                    loader.cancel(null);
                }

                var repository2 = repository.repository

                repository2.scheduleUpload(contentItem)
            }

            1 -> {
                var navigator = viewModel.navigator
                val key = state.originKey

                navigator.loadItemsByPath(key)
            }

            else -> {
                var workScheduler = viewModel.workScheduler

                // Any caseIndex other than 0 or 1, for example 2 or -1, lands in this branch.
                val key = state.originKey

                workScheduler.resolveUri(key)
            }
        }
    }
}
