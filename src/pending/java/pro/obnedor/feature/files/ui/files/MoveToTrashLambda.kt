/*
 * Moves a list of files to the trash from a FilesNewViewModel's services. It first tracks the
 * multi-move event, then stops with an error toast when there is no connection. Otherwise it maps
 * the files to content items, passes them to the download manager and shows the trash toast.
 */
package pro.obnedor.feature.files.ui.files

import app.account.AppServices
import app.events2.EventStartMultiMoveToTrash
import kotlinx.coroutines.CoroutineScope
import mapping.toContentItem
import app.content.ValidationError
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.storage.R
import app.sharing.AlgorithmUtil

/**
 * Moves the given files to the trash and shows a toast; shows an error
 * instead when the connection check fails.
 */
class MoveToTrashLambda(
    private val viewModel: FilesNewViewModel,
    private val files: List<ContentUiState>
) {
    /**
     * The tracking call runs before the connection check, so the event is recorded even when the
     * move does not go ahead.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        (viewModel.melraZoService as AppServices).networkService.track(
            EventStartMultiMoveToTrash(files.size)
        )
        if (!viewModel.connectionManager.isConnected) {
            // Returning here leaves the files untouched and shows no success toast.
            viewModel.toastService.showError(ValidationError); return
        }
        // One content item per UI state, in the same order; an empty list still reaches
        // updateFolders.
        val items = files.map { it.toContentItem() }
        viewModel.downloadManager.updateFolders(items)
        // Reached only if updateFolders returns normally; if it throws, no toast is shown.
        AlgorithmUtil.putPolicyEntry(
            R.string.toast_files_moved_to_trash,
            viewModel.toastService,
            R.drawable.ic_24_trash_stroke
        )
    }
}
