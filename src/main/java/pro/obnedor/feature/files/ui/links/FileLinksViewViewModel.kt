/*
 * Runs the file-links screen through three coroutines started in init in viewModelScope. One
 * collects UI events: a check stores the item in uiState, while delete and download convert the
 * item to a file model in their own error-handled child coroutine. A second fetches the hashed
 * files once into uiStateFlow as Loaded. A third imports each link from the app intent stream.
 */
package pro.obnedor.feature.files.ui.links

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.content.NetworkWaiter
import content.NoConnectionMessage
import app.content.ObservableStore
import file.ops.JsonConverters
import intents.AppIntents
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.ui6.toContentItem as toFileModel
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.storage.R
import io.SharedLinkHolder
import app.sharing.SharedLinkImporter
import sharing.showToast
import toast.ErrorToastPresenter

class FileLinksViewViewModel(
    val dispatchers: CoroutineDispatcher,
    val toastService: ErrorToastPresenter,
    val fileActions: SharedLinkImporter,
    val sharedLinksService: SharedLinkHolder,
    val connectionManager: NetworkWaiter,
    val fileSaver: JsonConverters,
) : ObservableStore() {

    /**
     * Last checked item; only CheckItem sets it, and it is never copied into the Loaded state.
     */
    var uiState: ContentUiState? = null

    /**
     * Starts as InitState; if the fetch throws, the assignment below never runs and the state
     * stays InitState.
     */
    val uiStateFlow = MutableStateFlow<LinksState>(InitState.INSTANCE)

    init {
        viewModelScope.launch {
            // Delete and download each get a separate child coroutine, so a slow or failing call
            // does not hold up later events.
            events.asFlow().collect { event ->
                when (event) {
                    is CheckItem -> uiState = event.content
                    is DeleteItem -> viewModelScope.launch(errorHandler) {
                        sharedLinksService.deleteLink(event.content.toFileModel())
                    }
                    is DownloadItem -> viewModelScope.launch(errorHandler) {
                        // Without a connection only a toast is shown, nothing is saved
                        if (!connectionManager.isConnected) {
                            toastService.show(NoConnectionMessage)
                            return@launch
                        }
                        // The saved toast appears only when saveFiles reports success.
                        if (fileSaver.saveFiles(listOf(event.content.toFileModel()))) {
                            R.string.toast_files_saved.showToast(toastService, R.drawable.ic_24_download)
                        }
                    }
                    else -> Unit
                }
            }
        }
        viewModelScope.launch(errorHandler) {
            uiStateFlow.value = Loaded(sharedLinksService.fetchHashedFiles(), null)
        }
        viewModelScope.launch(errorHandler) {
            AppIntents.intent.collect {
                // Each import runs in its own coroutine so the collector keeps receiving intents
                // meanwhile.
                viewModelScope.launch(errorHandler) { fileActions.importSharedLink(it) }
            }
        }
    }

}
