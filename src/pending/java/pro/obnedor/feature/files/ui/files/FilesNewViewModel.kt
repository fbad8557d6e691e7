package pro.obnedor.feature.files.ui.files

import app.session.AccountService
import account.AccountServiceImpl
import actions.OnboardingShownAction
import actions.SortChangedAction
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import backup.BackupStatusProvider
import app.content.ObservableStore as BaseViewModel
import base.ConnectionManager
import collectors.FlowCollectJob
import com.google.android.gms.internal.measurement.h3_2
import conflicts.ConflictChecker
import events.EventBuffer
import filesrepo.FilesRepository
import filesrepo.FilesRepositoryImpl
import flows.MapFlow
import flows.TransformFlow
import java.util.EmptyStackException
import java.util.Stack
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import loaders.ContentLoader
import model.AddClickedEvent
import model.AnalyticService
import model.ConflictRequest
import model.TaskType
import navigation.FolderNavigator
import network.NetworkServiceManager
import nodeimpl.CheckerNodeServiceImpl
import billing.MelraZoService
import operations.FileOperations
import pro.obnedor.checker_node.ui.tasks.elements.share.FileTaskJob
import pro.obnedor.checker_node.ui.tasks.social.ViewModelJob
import pro.obnedor.checker_node.ui.wallet.FolderQueryCombiner
import pro.obnedor.core.domain.model.ErrorActionState
import pro.obnedor.core.domain.model.SortValue
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.storage.data.repository.AnalyticServiceImpl
import pro.obnedor.storage.presentation.UiResourceProvider
import providers.ContextProvider
import selection.SelectionManager
import app.share.ShareHelper
import shared.WorkScheduler
import storage.StorageStatus
import storage.StorageStatusDefaults
import tasks.CopyTask
import toast.ErrorToastPresenter as ToastService
import usecase.FileActionUseCase
import usecase.FilesUseCase
import usecase.FolderUseCase
import utils.TextUtils

/**
 * Holds folder navigation, selection, sorting and filtering for the files screen, and derives the
 * screen state from the current path, sort value and filter.
 */
class FilesNewViewModel(
    val context: Context,
    val repository: FilesRepository,
    val accountService: AccountService,
    val connectionManager: ConnectionManager,
    val toastService: ToastService,
    val uiResourceProvider: UiResourceProvider,
    val navigator: FolderNavigator,
    val filesUseCase: FilesUseCase,
    val folderUseCase: FolderUseCase,
    val fileActionUseCase: FileActionUseCase,
    val fileOperations: FileOperations,
    val shareHelper: ShareHelper,
    val measurementHelper: h3_2,
    val uploadUseCase: FileActionUseCase,
    val downloadUseCase: FileActionUseCase,
    val folderFilesUseCase: FilesUseCase,
    val workScheduler: WorkScheduler,
    val conflictChecker: ConflictChecker,
    val networkServiceManager: NetworkServiceManager,
    val analyticService: AnalyticService,
    val melraZoService: MelraZoService,
    contextProvider: ContextProvider,
    backupStatusProvider: BackupStatusProvider
) : BaseViewModel() {

    val selectionManager = SelectionManager(13, 0.toByte())

    /**
     * The back stack starts empty and the path starts at the account root. Any code that sets
     * currentPath must also write a new object to changes, or currentPathFlow will not update.
     */
    val folderNavigator: FolderNavigator = FolderNavigator().also { folders ->
        folders.accountService = accountService
        folders.backStack = Stack()
        folders.currentPath = (accountService as AccountServiceImpl).account().rootPath()
        // A fresh Any() is never equal to the previous value, so every write to changes makes the
        // StateFlow emit, even when the new path equals the old one.
        val changes = MutableStateFlow(Any())
        folders.changes = changes
        folders.currentPathFlow = MapFlow(18, changes, folders)
    }

    val repositoryEvents = EventBuffer(12)

    val sortValue = MutableStateFlow(SortValue.Recent)

    val contentFilter = MutableStateFlow<Any?>(null)

    val bottomSheet = MutableStateFlow<BottomSheetType?>(null)

    val isBetaOnboardingShowed =
        MutableStateFlow((accountService as AccountServiceImpl).isFlagSet("storage beta onboarding showed"))

    val accountId: String = (accountService as AccountServiceImpl).account().id

    val balance = (accountService as AccountServiceImpl).balance

    val storageInfo = combine(
        balance,
        (accountService as AccountServiceImpl).accountState,
        (repository as FilesRepositoryImpl).storageSource.observeStorage(),
        StorageInfoCombiner(4, null, 0)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    val storageStatusFlow = MutableStateFlow(StorageStatusDefaults.initialStatus)

    val storageStatus: StateFlow<StorageStatus> = storageStatusFlow.asStateFlow()

    val alert = MutableStateFlow<Any?>(null)

    val isTaskDialogVisible = MutableStateFlow(false)

    val taskDialogState = MutableStateFlow(TaskDialogState(TaskType.PRE, null))

    /**
     * transformLatest cancels a load that is still running when the path, sort or filter changes,
     * so only the newest query's content is published.
     */
    val uiState: StateFlow<FilesUiState> = combine(
        folderNavigator.currentPathFlow,
        sortValue,
        contentFilter,
        FolderQueryCombiner(this, null)
    ).transformLatest(ContentLoader(this, null, 12))
        .stateIn(viewModelScope, SharingStarted.Eagerly, FilesLoadingState)

    val autoBackupState = TransformFlow(
        WorkManager.getInstance(contextProvider.context).getWorkInfosForUniqueWorkFlow("Auto Backup Worker"),
        14
    ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val backupStatus = backupStatusProvider.status.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val melraZoState = (melraZoService as CheckerNodeServiceImpl).controller.state
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val navigationEvents = MutableSharedFlow<Any>()

    val navigation = navigationEvents.asSharedFlow()

    val messageEvents = MutableSharedFlow<Any>()

    val messages = messageEvents.asSharedFlow()

    init {
        // Launched before refresh() is called, so repository events from that refresh are
        // forwarded into repositoryEvents.
        viewModelScope.launch(
            block = FlowCollectJob((repository as FilesRepositoryImpl).events, repositoryEvents, null, 7)
        )
        viewModelScope.launch(block = FilesViewModelTask(this, null, 3))
        (repository as FilesRepositoryImpl).refresh()
        // Only task 0 is launched with errorHandler.
        viewModelScope.launch(errorHandler, block = FilesViewModelTask(this, null, 0))
        viewModelScope.launch(block = FilesViewModelTask(this, null, 1))
        viewModelScope.launch(block = FilesViewModelTask(this, null, 2))
        (melraZoService as CheckerNodeServiceImpl).controller.start()
    }

    val addDialog = MutableStateFlow<AddDialogType?>(null)

    val addDialogState: StateFlow<AddDialogType?> = addDialog.asStateFlow()

    companion object {
        // Returns the list as is when nothing conflicts in the current folder; otherwise
        // suspends until the conflict prompt resumes with its answer.
        @JvmStatic
        suspend fun resolveConflicts(viewModel: FilesNewViewModel, list: List<*>): Any? {
            val conflicts = viewModel.conflictChecker.findConflicts(viewModel.folderNavigator.currentPath, list)
            if (conflicts.isEmpty()) {
                return list
            }
            // Suspends until ConflictCallback resumes the continuation. It must be resumed exactly
            // once, because a second resume throws IllegalStateException.
            return suspendCoroutine<Any?> { continuation ->
                val request = ConflictRequest(conflicts.size, ConflictCallback(list, continuation, conflicts))
                viewModel.viewModelScope.launch(block = ViewModelJob(viewModel, request, null, 9))
            }
        }
    }

    fun onEvent(event: FilesEvent) {
        when (event) {
            is ItemClickEvent -> {
                val item = event.item
                // Reads a snapshot of the state, so a click that arrives during loading is
                // dropped.
                val state = uiState.value
                if (state is FilesContentState) {
                    if (!state.isSelectionMode) {
                        selectionManager.clearSelection()
                        if (item.mode.isFolder()) {
                            folderNavigator.open(item.originKey)
                        } else if (item.actionState == null) {
                            val viewer = AppDestinations.MediaViewer(
                                item.originKey,
                                folderNavigator.currentPath,
                                sortValue.value,
                                false
                            )
                            viewModelScope.launch(block = NavigateTask(this, viewer, null))
                        } else if (item.actionState == ErrorActionState) {
                            viewModelScope.launch(errorHandler, block = ItemTask(this, item, null, 2))
                        }
                    } else if (item.isSelectable) {
                        selectionManager.toggle(item)
                    }
                }
            }
            is BackClickEvent -> {
                selectionManager.clearSelection()
                // pop() throws at the root, so Back there does nothing. changes is written only
                // after a successful pop.
                try {
                    folderNavigator.currentPath = folderNavigator.backStack.pop()
                    folderNavigator.changes.value = Any()
                } catch (ignored: EmptyStackException) {
                    // Nothing to go back to.
                }
            }
            is UploadEvent -> {
                selectionManager.clearSelection()
                viewModelScope.launch(errorHandler, block = ViewModelJob(this, event, null, 11))
            }
            is ItemInfoEvent -> {
                viewModelScope.launch(errorHandler, block = ItemTask(event.item, this, null))
            }
            is UploadFilesEvent -> {
                selectionManager.clearSelection()
                viewModelScope.launch(errorHandler, block = ViewModelJob(this, event.files, null, 10))
            }
            is IgnoredEvent -> Unit
            is RenameEvent -> {
                selectionManager.clearSelection()
                viewModelScope.launch(errorHandler, block = FileTaskJob(this, event.item, event.name, null, 9))
            }
            is DeleteEvent -> {
                selectionManager.clearSelection()
                viewModelScope.launch(errorHandler, block = DeleteItemsTask(this, event.items, null))
            }
            is DownloadEvent -> {
                selectionManager.clearSelection()
                viewModelScope.launch(errorHandler, block = ItemTask(this, event.item, null, 1))
            }
            is ShareEvent -> {
                selectionManager.clearSelection()
                viewModelScope.launch(errorHandler, block = FileTaskJob(this, event.item, event.targets, null, 7))
            }
            is MoveToEvent -> {
                viewModelScope.launch(
                    errorHandler,
                    block = FileTaskJob(this, event.destination, event.item.originKey, null, 6)
                )
            }
            is CopyEvent -> {
                selectionManager.clearSelection()
                viewModelScope.launch(
                    errorHandler,
                    block = CopyTask(this, event.item, event.items, event.name, null, 14)
                )
            }
            is LongClickEvent -> {
                // A long click replaces the whole selection with this one item, whatever the
                // current mode.
                selectionManager.selectedItems.clear()
                selectionManager.changes.value = Any()
                selectionManager.toggle(event.item)
            }
            is SelectionModeEvent -> {
                // Setting mode does not notify observers by itself; writing changes does.
                selectionManager.mode = event.mode
                selectionManager.changes.value = Any()
            }
            is SelectAllEvent -> {
                val state = uiState.value
                if (state is FilesContentState) {
                    val items = state.content.items.filter { it.isSelectable && it.isShowInFolder }
                    val selected = selectionManager.selectedItems
                    // Acts as a toggle. With 3 selectable, visible items and 2 already selected,
                    // all 3 are added. The next tap finds them all selected and clears the
                    // selection, which also drops any selected items that are not visible.
                    if (selected.toSet().containsAll(items)) {
                        selected.clear()
                        selectionManager.changes.value = Any()
                    } else {
                        selected.addAll(items)
                        selectionManager.changes.value = Any()
                    }
                }
            }
            is RefreshEvent -> (repository as FilesRepositoryImpl).refresh()
            is SortEvent -> {
                (melraZoService as CheckerNodeServiceImpl).controller
                    .handleAction(SortChangedAction(event.sortValue.name))
                // The sort action is reported first. The new value then makes uiState reload the
                // folder.
                sortValue.value = event.sortValue
            }
            is LogEvent -> (analyticService as AnalyticServiceImpl).logEvent(event.event)
            is ShareLinkEvent -> {
                viewModelScope.launch(errorHandler, block = LinkTask(this, event.link, null, 0))
            }
            is RootClickEvent -> {
                selectionManager.clearSelection()
                // Clearing the back stack makes a following Back a no-op.
                folderNavigator.backStack.clear()
                folderNavigator.currentPath =
                    (folderNavigator.accountService as AccountServiceImpl).account().rootPath()
                folderNavigator.changes.value = Any()
            }
            is ClearFilterEvent -> contentFilter.value = null
            is OnboardingShownEvent -> {
                (melraZoService as CheckerNodeServiceImpl).controller.handleAction(OnboardingShownAction)
                (accountService as AccountServiceImpl).setFlag("storage beta onboarding showed")
                // Set here because the flow holds only the flag value read at construction and
                // does not pick up the stored flag later.
                isBetaOnboardingShowed.value = true
            }
            is MelraZoReconnectEvent -> {
                val service = melraZoService as CheckerNodeServiceImpl
                // start() runs before reconnect() on every tap, so reconnecting also works when
                // the controller has not been started.
                service.controller.start()
                service.controller.reconnect()
            }
            is TaskClaimEvent -> {
                val state = event.state
                if (state.count != null) {
                    // Claims only when count is present; a null count ignores the event.
                    viewModelScope.launch(errorHandler, block = FileTaskJob(this, state, null, 8))
                }
            }
            is MelraZoTimeEvent -> {
                (melraZoService as CheckerNodeServiceImpl).controller.updateTime(event.time)
            }
            is CopyTextEvent -> {
                val text = event.text
                if (text != null) {
                    TextUtils.copyToClipboard(context, text, toastService)
                }
            }
            is DismissAlertEvent -> alert.value = null
            is MelraZoActionEvent -> {
                (melraZoService as CheckerNodeServiceImpl).controller.handleAction(event.action)
            }
            is ShowBottomSheetEvent -> bottomSheet.value = event.sheet
            is CloseTaskDialogEvent -> {
                isTaskDialogVisible.value = false
                // taskType is kept and only count is dropped, so the next open replaces both.
                taskDialogState.value = taskDialogState.value.copy(count = null)
            }
            is OpenTaskDialogEvent -> {
                isTaskDialogVisible.value = true
                taskDialogState.value = taskDialogState.value.copy(
                    taskType = event.state.taskType,
                    count = event.state.count
                )
            }
            is OpenLinkEvent -> {
                viewModelScope.launch(block = LinkTask(this, event.link, null, 1))
            }
            is AddClickEvent -> {
                (analyticService as AnalyticServiceImpl).logEvent(AddClickedEvent)
                // A missing balance counts as 0.0, which leads to the low-balance dialog.
                val balanceValue = balance.value ?: 0.0
                val status = storageStatusFlow.value
                // Balances at or below this are treated as empty.
                if (balanceValue <= 0.0009999) {
                    addDialog.value = AddDialogType.LOW_BALANCE
                } else if (status != StorageStatus.AVAILABLE) {
                    addDialog.value = AddDialogType.STORAGE_DISABLED
                } else {
                    bottomSheet.value = BottomSheetType.ADD_BOTTOM_SHEET
                }
            }
        }
    }
}
