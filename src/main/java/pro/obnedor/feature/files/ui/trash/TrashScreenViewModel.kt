/*
 * Drives the trash screen: the file repository's delete and sync flows, the selection pool and the
 * search query are combined into one TrashScreenState on defaultDispatcher and held eagerly in
 * viewModelScope. Each recompute passes trashState a set copied from playerPool.items on the main
 * thread. init starts TrashLoadCoroutine under errorHandler, then a collector of base-store
 * messages. events exposes _events read-only, for Unit signals emitted elsewhere.
 */
package pro.obnedor.feature.files.ui.trash

import androidx.lifecycle.viewModelScope
import app.content.ObservableStore as BaseViewModel
import app.content.NetworkWaiter
import billing.MelraZoService
import core.RecycleActions as NotificationHelper
import core.RecycleActions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.SelectionPool as PlayerPool
import app.transfer3.FileRepository
import toast.ErrorToastPresenter

class TrashScreenViewModel(
    defaultDispatcher: CoroutineDispatcher,
    @JvmField internal val toastService: ErrorToastPresenter,
    @JvmField internal val fileRepository: FileRepository,
    internal val fileActions: NotificationHelper,
    internal val recycleActions: RecycleActions,
    private val connectionManager: NetworkWaiter,
    @JvmField internal val melraZoService: MelraZoService,
) : BaseViewModel() {
    @JvmField internal val playerPool = PlayerPool()
    /**
     * null means no active query; both _screenState and screenState read it.
     */
    internal val search: MutableStateFlow<String?> = MutableStateFlow(null)

    private val _screenState = search
        .map { SearchState(it) }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            SearchState(null),
        )

    /**
     * The playerPool.flow value is not read; its emissions only trigger a recompute with a fresh
     * copy of playerPool.items. Until all four inputs have emitted, screenState holds the default
     * TrashScreenState.
     */
    val screenState = combine(
        fileRepository.deleteFlow,
        playerPool.flow,
        fileRepository.syncFlow,
        search
    ) { deleted, _, sync, query ->
        // The selection changes on the main thread, so it is copied there.
        trashState(deleted, withContext(Dispatchers.Main.immediate) { playerPool.items.toSet() }, sync, query)
    }
        .flowOn(defaultDispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            TrashScreenState()
        )

    internal val _events = MutableSharedFlow<Unit>()
    val events = _events.asSharedFlow()

    init {
        // The file system's sync to the nodes starts (the first commit's TrashLoadCoroutine case 0);
        // a stand-in repository of a test has none, and its failure is only reported.
        viewModelScope.launch(errorHandler, block = TrashLoadCoroutine(this, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // observeSelection collects the base store's messages and hands each to onMessage for as
        // long as viewModelScope lives.
        viewModelScope.launch {
            observeSelection()
        }
    }
}
