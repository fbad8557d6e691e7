package pro.obnedor.feature.files.ui.files

import app.session.AccountService
import analytics.AnalyticsTracker as AnalyticService
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.viewModelScope
import app.content.NetworkWaiter as ConnectionManager
import app.content.ContentFull
import app.content.ObservableStore as BaseViewModel
import app.events.TaskType
import app.core.bytesToHexString
import app.transfer3.DownloadFile
import app.transfer3.FileRepository
import app.transfer3.UploadFile
import app.ui6.toContentItem
import app.ui6.toContentUiState
import app.util2.MultiHolder
import billing.MelraZoService
import content.NoConnectionMessage
import content.model.FolderUiState
import core.RecycleActions
import dataload.LoadStateHolder as NetworkServiceManager
import file.ops.FolderManager
import file.ops.JsonConverters
import file.ops.RepositoryHolder
import java.util.EmptyStackException
import java.util.Stack
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.core.domain.model.SortValue
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.storage.presentation.AppContextHolder as UiResourceProvider
import toast.ErrorToastPresenter as ToastService

/**
 * Holds folder navigation, selection, sorting and filtering for the files screen, and derives the
 * screen state from the current path, sort value and filter.
 */
class FilesNewViewModel(
    val context: Context,
    val repository: FileRepository,
    val accountService: AccountService,
    val connectionManager: ConnectionManager,
    val toastService: ToastService,
    val uiResourceProvider: UiResourceProvider,
    // Slots this version of the model does not use; the DI still passes them.
    val navigator: Any?,
    val filesUseCase: RepositoryHolder,
    val folderUseCase: JsonConverters,
    val fileActionUseCase: FolderManager,
    val fileOperations: MultiHolder,
    val shareHelper: Any?,
    val measurementHelper: RecycleActions,
    val uploadUseCase: FolderManager,
    val downloadUseCase: FolderManager,
    val folderFilesUseCase: RepositoryHolder,
    val workScheduler: Any?,
    val conflictChecker: Any?,
    val networkServiceManager: NetworkServiceManager,
    val analyticService: AnalyticService,
    val melraZoService: MelraZoService,
    contextProvider: Any?,
    backupStatusProvider: Any?
) : BaseViewModel() {

    /** The account's root folder: where the tab opens and where the back stack ends. */
    val rootKey: String = accountService.credentials.rootFolderKey

    /** The folders opened before the current one (Back pops one). The path starts at the root. */
    val backStack = Stack<String>()

    var currentPath: String = rootKey

    val sortValue = MutableStateFlow(SortValue.Recent)

    val isMultiselect = MutableStateFlow(false)

    val checked = MutableStateFlow<List<ContentUiState>>(emptyList())

    /** Null while the first folder loads; then the open folder with its sorted children. */
    val uiState = MutableStateFlow<LoadedState?>(null)

    val navigationEvents = MutableSharedFlow<Any>(0, 1)

    val navigation = navigationEvents.asSharedFlow()

    init {
        // Uploads a stopped app left marked as running are marked failed once the queue is empty
        // (the first commit's start task 0, FilesViewModelEffect).
        viewModelScope.launch(errorHandler) { repository.cleanupStaleUploads() }
        // The list follows the transfer queue: a finished upload or download is shown at once. Each
        // read is its own job, so a failed one is reported and the next change reads again.
        viewModelScope.launch {
            repository.statusFlow.collect { viewModelScope.launch(errorHandler) { reload() } }
        }
    }

    /** Opens folder [key] (a child of the current one, or the root when the stack is cleared). */
    fun openFolder(key: String) {
        if (key != currentPath) backStack.push(currentPath)
        currentPath = key
        checked.value = emptyList()
        viewModelScope.launch(errorHandler) { reload() }
    }

    /** Goes up one folder; false at the root, where Back leaves the tab. */
    fun back(): Boolean {
        checked.value = emptyList()
        // pop() throws at the root, so Back there does nothing.
        return try {
            currentPath = backStack.pop()
            viewModelScope.launch(errorHandler) { reload() }
            true
        } catch (ignored: EmptyStackException) {
            false
        }
    }

    /** Reads the current folder again and publishes it with the current sort and selection. */
    suspend fun reload() {
        val path = currentPath
        uiState.value = uiState.value?.copy(isLoading = true)
        val entries = repository.openFolder(path, filter = { it.mode.isVisible && !it.mode.isDeleted }, ignoreFilter = { true })
        // The folder itself comes last; a path changed meanwhile drops this result.
        if (path != currentPath) return
        val folder = entries.last().toContentUiState()
        val children = sorted(entries.dropLast(1).map { it.toContentUiState() }, sortValue.value)
        publish(FolderUiState(folder, children))
    }

    fun publish(folder: FolderUiState) {
        val selected = checked.value.map { it.originKey }.toSet()
        uiState.value = LoadedState(
            folder.copy(children = folder.children.map { it.copy(isSelected = it.originKey in selected) }),
            backStack.isNotEmpty(),
            checked.value,
            isMultiselect.value,
            false,
            sortValue.value,
            null,
            null,
            true,
            emptyList(),
            null,
            null,
            false,
            ClaimTaskState(TaskType.PRE, null),
            accountService.credentials.address
        )
    }

    fun onEvent(event: FilesEvent) {
        when (event) {
            is ClickItemEvent -> {
                val item = event.content
                if (isMultiselect.value) {
                    toggle(item)
                } else if (item.mode.isFolder) {
                    openFolder(item.originKey)
                } else {
                    val viewer = AppDestinations.MediaViewer(item.originKey, currentPath, sortValue.value, false)
                    viewModelScope.launch { navigationEvents.emit(viewer) }
                }
            }
            is ClickItemOnSearchEvent -> viewModelScope.launch(errorHandler) {
                // A found file opens its folder; a found folder opens itself.
                val item = repository.getByOriginKey(event.originKey) as? app.content.Content ?: return@launch
                openFolder(if (item.mode.isFolder) item.originKey else item.dirKey)
            }
            is CheckEvent -> toggle(event.content)
            is SetMultiselect -> {
                isMultiselect.value = event.isMulti
                if (!event.isMulti) checked.value = emptyList()
                refresh()
            }
            is SetSortEvent -> {
                sortValue.value = event.sort
                refresh()
            }
            is CreateFolderEvent -> viewModelScope.launch(errorHandler) {
                fileActionUseCase.createFolder(event.name, event.folderIn.originKey)
                reload()
            }
            is CreateFolderAndMoveEvent -> viewModelScope.launch(errorHandler) {
                clearSelection()
                fileActionUseCase.moveItems(event.folderIn.originKey, event.contents.map { it.toContentItem() }, event.name)
                reload()
            }
            is MoveEvent -> viewModelScope.launch(errorHandler) {
                clearSelection()
                repository.updateContents(event.contents.map { it.toContentItem().copy(dirKey = event.folder.originKey) })
                reload()
            }
            is UpdateNameEvent -> viewModelScope.launch(errorHandler) {
                fileActionUseCase.renameItem(event.content.toContentItem(), event.newName)
                reload()
            }
            is MoveToTrashEvent -> viewModelScope.launch(errorHandler) {
                clearSelection()
                measurementHelper.moveToTrash(event.contents.map { it.toContentItem() })
                reload()
            }
            is DownloadFilesEvent -> viewModelScope.launch(errorHandler) {
                clearSelection()
                // Without a connection only a toast is shown, nothing is queued.
                if (!connectionManager.isConnected) {
                    toastService.show(NoConnectionMessage)
                    return@launch
                }
                repository.enqueueSync(event.contents.filter { !it.mode.isFolder }.map { DownloadFile(it.toFull()) })
                networkServiceManager.scheduleRefresh()
            }
            is UploadFilesEvent -> viewModelScope.launch(errorHandler) {
                if (!connectionManager.isConnected) {
                    toastService.show(NoConnectionMessage)
                    return@launch
                }
                val folder = currentPath
                repository.enqueueSync(event.uris.map { UploadFile(uploadContent(it, folder), it.toString()) })
                networkServiceManager.scheduleRefresh()
            }
            else -> Unit
        }
    }

    fun toggle(item: ContentUiState) {
        val list = checked.value
        checked.value = if (list.any { it.originKey == item.originKey }) list.filter { it.originKey != item.originKey } else list + item
        refresh()
    }

    fun clearSelection() {
        checked.value = emptyList()
        isMultiselect.value = false
    }

    /** Publishes the shown folder again (sort or selection changed). */
    fun refresh() {
        val state = uiState.value ?: return
        publish(state.folder.copy(children = sorted(state.folder.children, sortValue.value)))
    }

    /** A new file record for [uri] in [folder]: its display name split at the last dot, its size, and a random key in hex (the upload's node file key is its bytes). */
    fun uploadContent(uri: Uri, folder: String): ContentFull {
        var fullName = uri.lastPathSegment ?: "file"
        var size = 0L
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameIndex >= 0) cursor.getString(nameIndex)?.let { fullName = it }
                if (sizeIndex >= 0) size = cursor.getLong(sizeIndex)
            }
        }
        val dot = fullName.lastIndexOf('.')
        val now = System.currentTimeMillis()
        return ContentFull(
            ByteArray(32).also(java.security.SecureRandom()::nextBytes).bytesToHexString(), folder,
            if (dot > 0) fullName.substring(0, dot) else fullName,
            if (dot > 0) fullName.substring(dot + 1) else "",
            now, now, size,
            ContentMode(false, true, false, false, false, false, false, false),
            null, null, "", 0, emptyList()
        )
    }

    companion object {
        /** Folders first, then by the chosen order. */
        @JvmStatic
        fun sorted(list: List<ContentUiState>, sort: SortValue): List<ContentUiState> {
            val order: Comparator<ContentUiState> = when (sort) {
                SortValue.Recent -> compareByDescending { it.timeUpload }
                SortValue.Oldest -> compareBy { it.timeUpload }
                SortValue.NameAsc -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
                SortValue.NameDesc -> compareByDescending(String.CASE_INSENSITIVE_ORDER) { it.name }
                SortValue.SizeDesc -> compareByDescending { it.sizeFile }
                SortValue.SizeAsc -> compareBy { it.sizeFile }
            }
            return list.sortedWith(compareByDescending<ContentUiState> { it.mode.isFolder }.then(order))
        }

        /** The transfer record of a listed item (its chunks are looked up by key when it downloads). */
        @JvmStatic
        fun ContentUiState.toFull(): ContentFull =
            ContentFull(originKey, dirKey, name, ext, timeUpload, movedTime, sizeFile, mode, null, null, "", 0, emptyList())
    }
}
