package pro.obnedor.feature.files.ui.fullscreen

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import billing.MelraZoService
import core.RecycleActions
import app.content.NetworkWaiter
import app.content.ObservableStore
import content.MediaPageContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers as MainDispatcherHolder
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted as SharingPolicy
import kotlinx.coroutines.flow.StateFlow as StateFlowHolder
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import file.ops.FolderManager
import io.SharedLinkHolder
import androidx.lifecycle.SavedStateHandle as StateHandle
import logging.logDebug
import media.MediaId
import media.PlayerSessionManager
import pro.obnedor.core.domain.model.SortValue
import pro.obnedor.core.navigation.AppDestinations
import app.transfer3.FileRepository
import app.data.StorageConfig
import app.ui6.toContentItem
import app.ui6.toContentUiState
import app.util2.MultiHolder
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.files.FilesNewViewModel
import toast.ErrorToastPresenter

/**
 * Full-screen media viewer for the directory dirKey, with its arguments read from the navigation
 * route.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MediaFullScreenViewModel(
    savedStateHandle: StateHandle,
    val defaultDispatcher: DispatcherProvider,
    val context: Context,
    val fileRepository: FileRepository,
    val toastService: ErrorToastPresenter,
    val sharedLinksService: SharedLinkHolder,
    val deviceStorageManager: StorageConfig,
    val dataStore: PlayerSessionManager,
    val connectionManager: NetworkWaiter,
    val metadataService: MultiHolder,
    val preferences: FolderManager,
    val lifecycle: RecycleActions,
    val settings: FolderManager,
    val melraZoService: MelraZoService,
) : ObservableStore() {

    val originKey: String
    val dirKey: String
    val sortValue: SortValue
    val isShared: Boolean
    val dataHolder: PlayerSessionManager
    var pageIndex: Int = 0

    /** The session of the page shown: set on opening and on each slide. */
    val currentMedia = MutableStateFlow<MediaId?>(null)

    /** Counts the renames and moves done here, which change the folder's files without a transfer. */
    val changes = MutableStateFlow(0)

    /**
     * Closes every session and releases the players in a fresh scope, since viewModelScope is
     * already cancelled here.
     */
    override fun onCleared() {
        CoroutineScope(MainDispatcherHolder.Main.immediate).launch { dataHolder.clearSessions() }
    }

    val uiState: StateFlowHolder<MediaFullState>

    /** What the shown page displays: null while its file is fetched. */
    val pageContent: StateFlowHolder<MediaPageContent?>

    init {
        // The saved state has to hold a MediaViewer route, or reading it fails during construction.
        val args = savedStateHandle.toRoute<AppDestinations.MediaViewer>()
        this.originKey = args.originKey
        this.dirKey = args.dirKey
        this.sortValue = args.sortValue
        this.isShared = args.isLink
        // This is the same instance as dataStore; both names stay valid.
        this.dataHolder = dataStore
        // The callback is attached before any session is opened.
        dataHolder.errorCallback = errorHandler
        logDebug(
            "originKey=$originKey, dirKey=$dirKey, sortValue=$sortValue, isShared=$isShared",
            "MediaFullScreenViewModel"
        )
        // The shared flag is stored on the player session before the branch, so it is already set
        // when the shared branch runs.
        dataHolder.shared = isShared
        if (isShared) {
            throw NotImplementedError("An operation is not implemented: SharedLink")
        } else {
            // The files of dirKey (read again on each transfer and each rename or move here), in the order
            // of the list they were opened from, held as state in this ViewModel's scope.
            // MediaFullState() is the value until the first emission.
            uiState = fileRepository.statusFlow.combine(changes) { status, _ -> status }.map {
                val items = FilesNewViewModel.sorted(
                    fileRepository.getFilesInDirectory(dirKey)
                        .filter { it.mode.isVisible && !it.mode.isDeleted && !it.mode.isFolder }
                        .map { it.toContentUiState() },
                    sortValue
                )
                val shownKey = currentMedia.value?.key ?: originKey
                val index = items.indexOfFirst { it.originKey == shownKey }.coerceAtLeast(0)
                if (currentMedia.value == null && items.isNotEmpty()) open(index, items)
                items to index
            }.flowOn(defaultDispatcher).map { (items, index) ->
                // The pager's Compose state is made and published on the main thread: made on defaultDispatcher
                // while a composition ran, it could not be read there ("created after the snapshot was taken").
                MediaFullState(ContentListState(items.getOrNull(index), items, index), MediaEnvironment.STANDARD)
            }.stateIn(viewModelScope, SharingPolicy.Eagerly, MediaFullState())
        }
        pageContent = currentMedia.flatMapLatest { id ->
            if (id == null) flowOf<MediaPageContent?>(null) else flow<MediaPageContent?> { emitAll(dataHolder.create(id)) }
        }.stateIn(viewModelScope, SharingPolicy.Eagerly, null)
    }

    /** Shows page [page] of [items]: its session opens, the neighbours' are kept, all others dropped. */
    fun open(page: Int, items: List<ContentUiState>) {
        val item = items.getOrNull(page) ?: return
        pageIndex = page
        val id = MediaId.of(item.originKey, item.ext)
        currentMedia.value = id
        val neighbours = listOfNotNull(items.getOrNull(page - 1), items.getOrNull(page + 1)).map { MediaId.of(it.originKey, it.ext) }
        viewModelScope.launch(errorHandler) { dataHolder.retainSessions(id, neighbours) }
    }

    fun onEvent(event: FullScreenEvent) {
        val items = uiState.value.content?.items ?: emptyList()
        when (event) {
            is OnSlideEvent -> open(event.page, items)
            is OnItemRenameEvent -> viewModelScope.launch(errorHandler) {
                settings.renameItem(event.content.toContentItem(), event.name)
                changes.value++
            }
            is OnItemMoveEvent -> viewModelScope.launch(errorHandler) {
                fileRepository.updateContents(listOf(event.movedContent.toContentItem().copy(dirKey = event.parent.originKey)))
                changes.value++
            }
            is OnCreateFolderAndMoveEvent -> viewModelScope.launch(errorHandler) {
                preferences.moveItems(event.from.originKey, listOf(event.movedContent.toContentItem()), event.name)
                changes.value++
            }
        }
    }
}
