/*
 * Drives a picker for the destination of a move. onEvent passes a folder key to openFolder.
 * openFolder asks the repository for that folder's content, filtered by excludedKeys, and writes a
 * Loaded state into state. The public fields folders and contentState are shared with the
 * repository filter lambdas and with MoveFilter and MoveSelectionFilter, which read them each time
 * they run. Whether folders is null decides which loading branch openFolder takes, so the reload
 * path clears it before reopening the root.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.move

import androidx.lifecycle.viewModelScope
import app.content.Content
import app.content.ObservableStore
import content.model.FolderUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pro.obnedor.core_compose.elements.content.ContentUiState
import app.session.AccountService
import app.session.SessionRepositoryImpl as AccountServiceImpl
import app.transfer3.FileRepository
import app.ui6.toContentUiState as toModel

class MoveBottomSheetNewViewModel(
    private val repository: FileRepository,
    private val accountService: AccountService
) : ObservableStore() {

    /**
     * Starts as Loading until openFolder or the reload path publishes a new value.
     */
    val state = MutableStateFlow<MoveBottomSheetBase>(
        Loading
    )

    /**
     * Null means no folder list is held, which makes openFolder take its first-load branch.
     */
    var folders: List<ContentUiState>? = null
    var contentState: ContentUiState? = null
    /**
     * Keys in this set are dropped by the repository filters here and by MoveFilter.
     */
    var excludedKeys: Set<String> = emptySet()

    init {
        viewModelScope.launch(dispatcher) {
            contentState = state.value.let {
                if (it is Loaded)
                    it.folder.content
                else null
            }
        }
    }

    fun onEvent(event: MoveBottomSheetAction) {
        when (event) {
            is ReloadEvent -> viewModelScope.launch(dispatcher) {
                state.update { Loading }
                contentState = null
                folders = null
                // The cast needs accountService to be an AccountServiceImpl, or it throws
                // ClassCastException. Because folders was just cleared, openFolder takes its
                // first-load branch.
                openFolder((accountService as AccountServiceImpl).credentials.rootFolderKey)
            }

            is OpenFolder -> {
                openFolder(event.content.originKey)
            }

            is RootFolderEvent -> {
                // Unlike reload, this keeps folders, so openFolder also filters out items whose
                // key matches a held folder.
                openFolder((accountService as AccountServiceImpl).credentials.rootFolderKey)
            }
        }
    }

    fun openFolder(targetKey: String) {
        viewModelScope.launch(dispatcher) {
            val prev = folders
            // Example: the repository returns [F1, F2] and only F2 is a folder. Then contentState
            // becomes F1, folders becomes [F2], and the state shows F2 with the single child F1.
            state.value = if (prev != null){
                try {
                    val content = repository.openFolder(targetKey, filter = {
                        val list = folders
                        it.originKey !in excludedKeys && list != null && list.none { selected ->
                            selected.originKey == it.originKey
                        }
                    }, ignoreFilter = { it.mode.isFolder })
                    contentState = content.first().toModel()
                    folders = content.last { it.mode.isFolder }.let {
                        listOf(it.toModel())
                    }
                    Loaded(
                        FolderUiState(
                            content.last { it.mode.isFolder }.toModel(),
                            listOf(content.first().toModel())
                        ), false
                    )
                } catch (e: Exception) {
                    // Reached when the call fails, or when first() or last() throws on empty
                    // content or content with no folder. It shows the first held folder with no
                    // children, or, if folders is empty, a placeholder for targetKey with
                    // moveEnabled true.
                    prev.firstOrNull()?.let { Loaded(
                        FolderUiState(
                            it,
                            listOf()
                        ), false
                    ) } ?: Loaded(
                        FolderUiState(
                            app.content.placeholderFolder(targetKey).toModel(),
                            listOf()
                        ), true
                    )
                }
            } else {
                // First-load branch: only folders whose keys are not excluded pass. The last item
                // becomes the open folder, and every returned item, that one included, is listed
                // as a child.
                val resp = repository.openFolder(targetKey, filter = { it.mode.isFolder && it.originKey !in excludedKeys}, ignoreFilter = { it.mode.isFolder })
                Loaded(
                    FolderUiState(
                        resp.last().toModel(),
                        resp.map {
                            it.toModel()
                        }
                    ), false
                )
            }
        }
    }

}
