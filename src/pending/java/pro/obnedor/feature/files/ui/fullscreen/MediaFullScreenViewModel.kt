package pro.obnedor.feature.files.ui.fullscreen

import android.content.Context
import billing.MelraZoService
import com.google.android.gms.internal.measurement.h3_2
import app.content.NetworkWaiter
import app.content.ObservableStore
import app.ui.dispatch.CoroutineBuilders
import kotlinx.coroutines.Dispatchers as DispatcherHolder
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow as EventFlow
import flows.IndexedTransformFlow
import flows.ModeFlow
import kotlinx.coroutines.flow.ReadonlySharedFlow as ReadOnlyFlow
import flows.RepositoryMappedFlow
import kotlinx.coroutines.flow.SharingStarted as SharingPolicy
import kotlinx.coroutines.flow.StateFlow as StateFlowHolder
import app.flow2.StateFlows
import file.ops.FolderManager
import io.SharedLinkHolder
import lifecycle.ScopeAccess
import androidx.lifecycle.SavedStateHandle as StateHandle
import links.SharedLinkSource
import logging.AppLog
import kotlinx.coroutines.Dispatchers as MainDispatcherHolder
import media.PlayerSessionManager
import pro.obnedor.core.domain.model.SortValue
import pro.obnedor.core.navigation.AppDestinations
import app.transfer3.FileRepository
import app.transfer3.SyncRepository
import routing.RouteReader
import app.data.StorageConfig
import toast.ErrorToastPresenter
import app.chars.FlowWrapper
import app.util2.MultiHolder

/**
 * Full-screen media viewer for the directory dirKey, with its arguments read from the navigation
 * route.
 */
class MediaFullScreenViewModel(
    savedStateHandle: StateHandle,
    val defaultDispatcher: DispatcherProvider,
    val context: Context,
    fileRepository: FileRepository,
    val toastService: ErrorToastPresenter,
    val sharedLinksService: SharedLinkHolder,
    val deviceStorageManager: StorageConfig,
    val dataStore: PlayerSessionManager,
    val connectionManager: NetworkWaiter,
    val metadataService: MultiHolder,
    val preferences: FolderManager,
    val lifecycle: h3_2,
    val settings: FolderManager,
    val melraZoService: MelraZoService,
) : ObservableStore() {

    val originKey: String
    val dirKey: String
    val sortValue: SortValue
    val isShared: Boolean
    val dataHolder: PlayerSessionManager
    val selectionState: EventFlow
    val selectionFlow: ReadOnlyFlow
    var pageIndex: Int = 0

    /**
     * Starts FullScreenJob in mode 1, whereas construction starts mode 0.
     */
    override fun onCleared() {
        val defaultScheduler = DispatcherHolder.defaultScheduler
        // A fresh scope on the main dispatcher runs the closing job
        CoroutineBuilders.start(
            CoroutineBuilders.scopeOf(MainDispatcherHolder.dispatcher.immediate),
            null,
            null,
            FullScreenJob(this, null, 1),
            3
        )
    }

    val uiState: StateFlowHolder
    init {
        // The saved state has to hold a MediaViewer route, or the cast fails during construction.
        val args = RouteReader.read(
            savedStateHandle,
            AppDestinations.MediaViewer::class
        ) as AppDestinations.MediaViewer
        this.originKey = args.originKey
        this.dirKey = args.dirKey
        this.sortValue = args.sortValue
        this.isShared = args.isLink
        // This is the same instance as dataStore; both names stay valid.
        this.dataHolder = dataStore
        this.selectionState = StateFlows.newSharedFlow(0, 7, null)
        this.selectionFlow = ReadOnlyFlow(selectionState)
        // The callback is attached before the mode-0 job is launched on the next line.
        dataHolder.errorCallback = errorCallback
        CoroutineBuilders.start(ScopeAccess.scopeOf(this), null, null, FullScreenJob(this, null, 0), 3)
        AppLog.debug(
            "originKey=$originKey, dirKey=$dirKey, sortValue=$sortValue, isShared=$isShared",
            "MediaFullScreenViewModel"
        )
        // The shared flag is stored on the player session before the branch, so it is already set
        // when the shared branch runs.
        dataHolder.shared = isShared
        if (isShared) {
            (sharedLinksService.source as SharedLinkSource).refresh()
            throw NotImplementedError("An operation is not implemented: SharedLink")
        } else {
            // fileRepository has to be a SyncRepository, because any other implementation throws
            // ClassCastException here.
            val roomDataProvider = fileRepository as SyncRepository
            // Children of dirKey pass through the transforms and the repository mapping on
            // defaultDispatcher, then are held as state in this ViewModel's scope.
            // MediaFullState() is the value until the first emission.
            uiState = StateFlows.asState(
                StateFlows.onDispatcher(
                    RepositoryMappedFlow(
                        IndexedTransformFlow(
                            12,
                            ModeFlow(
                                FlowWrapper(
                                    roomDataProvider.dao.getRootChildren(dirKey),
                                    1
                                ),
                                1
                            ),
                            this
                        ),
                        fileRepository,
                        this
                    ),
                    defaultDispatcher
                ),
                ScopeAccess.scopeOf(this),
                SharingPolicy.standard,
                MediaFullState()
            )
        }
    }
}
