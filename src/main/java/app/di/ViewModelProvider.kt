/*
 * Builds one Android view model for a fixed integer index, taking each dependency from one of two
 * graphs: the singleton component held in singletonComponent (read as sc) and the view-model
 * component (read as vc), whose nested component field offers the same provider names as sc. A
 * ViewModelProvider instance is bound to a single index, and every get() call runs that index's
 * branch of the when table. The branch asks the listed providers for objects in written order,
 * casts each result to the expected type, and passes it to a new model either directly or inside a
 * helper built on the spot. Helpers such as RepositoryHolder, MultiHolder, the storage repository
 * wrappers and PlayerSessionManager are constructed inline on each call rather than fetched. An
 * index outside 0 to 71 ends in an AssertionError.
 */
package app.di

import app.account2.AccountNameManager
import analytics.AnalyticsTracker as EmptyEvent
import androidx.lifecycle.viewModelScope
import app.auth.ExtendTokenHelper
import app.backup.SyncRepository as BackupRepository
import backupsync.TransferRepositoryWrapper
import billing.MelraZoService
import core.RecycleActions as h3_2
import app.data.StorageConfig
import app.content.NetworkWaiter
import dataload.LoadStateHolder
import app.adapter.DeviceHelper
import clock.ClockSource as DispatcherFactory
import file.ops.FolderManager
import file.ops.RepositoryHolder
import app.transfer3.FileManager
import app.transfer3.FileRepository
import upload.UploadManager
import fsinfo.FsInfoCacheUseCase
import graph.GraphRequests
import app.roothash2.GrpcService
import app.util2.MultiHolder
import javax.inject.Provider
import io.SharedLinkHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import app.coroutines6.FolderListLoader
import logout.LogoutDependencies
import logout.StorageRepositoryHolder
import logout.StorageRepositoryWrapper
import media.PlayerPool
import media.PlayerSessionManager
import statemachine.Mesh
import app.navigation2.NavigationProviderStore as NavigationProvider
import app.core2.GlobalsHolder
import nodesale.NodeSaleRepository
import app.network.oracle.OracleRepository
import message.MessageParser
import passcode.PasscodeStore
import app.shared2.SecureStorage
import app.account.AccountRepositoryHolder
import app.services.AppServices
import app.session.AccountService
import app.sharing.SharedLinkImporter
import store.StoreRepository
import toast.ErrorToastPresenter
import app.transfer2.Web3Service as TransferRepository
import core.RecycleActions as ClientHolder
import app.core.DispatchHolder
import usecase.MediaFileResolver
import core.RecycleActions as NotificationHelper
import values.ValueWrapper
import app.wallet2.WalletTransactionService
import pro.obnedor.checker_node.MelraZoTabViewModel
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopViewModel
import pro.obnedor.checker_node.ui.checker_node_main.MelraZoMainViewModel
import pro.obnedor.checker_node.ui.education.EducationViewModel
import pro.obnedor.checker_node.ui.eligibility.EligibilityViewModel
import pro.obnedor.checker_node.ui.grow_program.PrireNoViewModel
import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksViewModel
import pro.obnedor.checker_node.ui.my_stats.MyStatsViewModel
import pro.obnedor.checker_node.ui.notifications.main.NotificationsViewModel
import pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsViewModel
import pro.obnedor.checker_node.ui.referral.ReferralViewModel
import pro.obnedor.checker_node.ui.store.StoreViewModel
import pro.obnedor.checker_node.ui.streak.StreakViewModel
import pro.obnedor.checker_node.ui.tasks.TasksViewModel
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTasksViewModel
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTasksViewModel
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTasksViewModel
import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryTasksViewModel
import pro.obnedor.checker_node.ui.tasks.social.SocialTasksViewModel
import pro.obnedor.checker_node.ui.wallet.WalletViewModel
import pro.obnedor.checker_node.ui.wallet.WalletWithdrawViewModel
import pro.obnedor.checker_node.ui.watcher.WatcherViewModel
import pro.obnedor.checker_node.ui.web_banner.WebBannerViewModel
import pro.obnedor.checker_node.ui.wn_map.WnMapViewModel
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.MoveBottomSheetNewViewModel
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareBottomSheetViewModel
import pro.obnedor.feature.files.ui.files.FilesNewViewModel
import pro.obnedor.feature.files.ui.fullscreen.MediaFullScreenViewModel
import pro.obnedor.feature.files.ui.links.FileLinksViewViewModel
import pro.obnedor.feature.files.ui.search.FilesSearchViewModel
import pro.obnedor.feature.files.ui.storage_beta.awards.StorageBetaAwardsViewModel
import pro.obnedor.feature.files.ui.storage_beta.feedback.StorageBetaFeedbackViewModel
import pro.obnedor.feature.files.ui.storage_beta.my_journey.StorageBetaMyJourneyViewModel
import pro.obnedor.feature.files.ui.storage_beta.quests.StorageBetaQuestsViewModel
import pro.obnedor.feature.files.ui.storage_beta.store.StorageBetaStoreViewModel
import pro.obnedor.feature.files.ui.trash.TrashScreenViewModel
import pro.obnedor.feature.pincode.ui.change.ChangePinCodeViewModel
import pro.obnedor.feature.pincode.ui.confirm.ConfirmPinCodeViewModel
import pro.obnedor.feature.pincode.ui.create.CreatePinCodeViewModel
import pro.obnedor.feature.pincode.ui.unlock.UnlockPinCodeViewModel
import pro.obnedor.feature.profile.ui.screens.about_screen.AboutViewModel
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsDataHolder
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsViewModel
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileViewModel
import pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferViewModel
import pro.obnedor.feature.profile.ui.screens.language.LanguagesViewModel
import pro.obnedor.feature.profile.ui.screens.name.AccountNameViewModel
import pro.obnedor.feature.profile.ui.screens.password.PasswordViewModel
import pro.obnedor.feature.profile.ui.screens.profile.ProfileViewModel
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsDataSource
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsViewModel
import pro.obnedor.feature.profile.ui.screens.security.SecurityViewModel
import pro.obnedor.feature.profile.ui.screens.settings.SettingsViewModel
import pro.obnedor.feature.profile.ui.screens.test_replication.TestReplicationViewModel
import pro.obnedor.feature_auto_backup.presentation.AutoBackupSharedViewModel
import pro.obnedor.feature_auto_backup.presentation.AutoBackupViewModel
import pro.obnedor.feature_buy_tby.ui.payments_feedback.PaymentsFeedbackViewModel
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.BuyFromCryptoNewViewModel
import pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan.StorageBuyViewModel
import pro.obnedor.feature_feedback.ui.screens.feedback.FeedbackViewModel
import pro.obnedor.feature_store_to_earn.ui.screens.calculator.CalculatorViewModel
import pro.obnedor.feature_store_to_earn.ui.screens.first_load.AlreadyDistributedViewModel
import pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends.InviteFriendsViewModel
import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewViewModel
import pro.obnedor.node_sale.ui.MainWebViewViewModel
import pro.obnedor.storage.data.repository.AppStateRepository
import pro.obnedor.storage.data.repository.PaymentRepository
import pro.obnedor.storage.presentation.AppContextHolder
import pro.obnedor.storage.presentation.MainViewModel
import pro.obnedor.storage.ui.onboarding.welcome.OnboardingViewModel
import pro.obnedor.storage.ui.storage.StorageViewModel
import pro.zenronex.feature.auth.ui.accounts.AccountsViewModel
import pro.zenronex.feature.auth.ui.changepassword.CreatePasswordViewModel
import pro.zenronex.feature.auth.ui.create_account.CreateAccountViewModel
import pro.zenronex.feature.auth.ui.import_account.ImportAccountViewModel
import pro.zenronex.feature.auth.ui.password.AccountPasswordViewModel
import pro.zenronex.feature.auth.ui.privatekey.LogInPrivateKeyViewModel

/**
 * Provider bound to one view model slot. singletonComponent supplies app-wide providers and the
 * Android context, and viewModelComponent supplies factory calls such as createStorageSession,
 * createCheckerSession and createCacheSession plus a nested component. providerIndex decides which
 * branch of get() runs. Because get() returns Any, whatever consumes this provider has to know
 * which model class the index yields. The index and that expected class must therefore stay in
 * step whenever branches are renumbered.
 */
class ViewModelProvider(
    val singletonComponent: AppComponent,
    val viewModelComponent: AppServiceFactory,
    val providerIndex: Int
) : Provider<Any> {
    /**
     * Returns a new model object on every call, because each branch ends in a constructor call and
     * nothing is cached here. For example, two calls with index 8 give two distinct
     * BatteryShopViewModel objects. Whether their injected services are shared depends on how the
     * component providers are scoped. Each `get() as T` throws ClassCastException when a provider
     * yields another type, so a wiring mistake shows up at the moment the model is requested.
     */
    override fun get(): Any {
        // Short local names for the two graphs. They are read once, so every lookup in the chosen
        // branch goes through the same component objects for the whole call.
        val vc = viewModelComponent
        val sc = singletonComponent
        // Kotlin evaluates constructor arguments left to right, so inside a branch the providers
        // are asked in the order they are written. Any side effect of a provider's get() happens
        // at that point, and reordering arguments also reorders those lookups.
        return when (providerIndex) {
            // moduleHolder.context is read as a plain property rather than through a Provider,
            // which is why it is the one common dependency passed without a cast.
            0 -> AboutViewModel(
                sc.moduleHolder.context,
                sc.appContextHolderProvider.get() as AppContextHolder
            )
            // Indexes 1 and 42 (PasswordViewModel) take the same three dependencies in the same
            // order: account service, error toast presenter and account name manager.
            1 -> AccountNameViewModel(
                sc.accountServiceProvider.get() as AccountService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.accountNameManagerProvider.get() as AccountNameManager
            )
            // Index 2 mixes both graphs. vc.contextHolder and a storage session from
            // vc.createStorageSession() come from vc, and that factory runs once per model built.
            // Everything else comes from sc. Indexes 15, 16 and 29 call createStorageSession in
            // the same way.
            2 -> AccountPasswordViewModel(
                vc.contextHolder,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.accountNameManagerProvider.get() as AccountNameManager,
                vc.createStorageSession(),
                sc.appStateRepositoryProvider.get() as AppStateRepository,
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            // Index 3, like many later branches, gets Dispatchers.Default as a constructor
            // argument. This keeps the choice of coroutine dispatcher here in the wiring rather
            // than inside the model.
            3 -> AccountsViewModel(
                Dispatchers.Default,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.accountNameManagerProvider.get() as AccountNameManager,
                sc.accountServiceProvider.get() as AccountService,
                sc.appStateRepositoryProvider.get() as AppStateRepository
            )
            // Indexes 4 and 70 (WebViewViewModel) are the only branches that call
            // vc.createNodeSyncTask(). Both also take the store repository and the account
            // service.
            4 -> AlreadyDistributedViewModel(
                sc.accountServiceProvider.get() as AccountService,
                sc.fileRepositoryProvider.get() as FileRepository,
                sc.storeRepositoryProvider.get() as StoreRepository,
                vc.createNodeSyncTask(),
                sc.moduleHolder.context,
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            // AnalyticsDataHolder is built here around the FsInfoCacheUseCase from vc.component.
            // Index 46 follows the same pattern, wrapping that use case in ReplicationsDataSource.
            // Each model therefore gets its own holder object, even if the use case behind it is
            // shared.
            5 -> AnalyticsViewModel(
                Dispatchers.Default,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                AnalyticsDataHolder(
                    vc.component.fsInfoCacheUseCaseProvider.get() as FsInfoCacheUseCase
                )
            )
            6 -> {
                // the dependencies are resolved and checked, but the model takes none of them
                viewModelComponent.component.backupRepositoryProvider.get() as BackupRepository
                viewModelComponent.component.backupRepositoryProvider.get() as BackupRepository
                sc.analyticServiceProvider.get() as EmptyEvent
                AutoBackupSharedViewModel()
            }
            // Three of the five arguments are wrappers around the backup repository.
            // FolderListLoader takes the repository from sc, while TransferRepositoryWrapper and
            // DispatchHolder take it from vc.component. DispatchHolder also gets settings from
            // vc.component.createBackupSettings(). Whether sc and vc.component return the same
            // repository object depends on their provider scoping, not on this code.
            7 -> AutoBackupViewModel(
                FolderListLoader(
                    sc.backupRepositoryProvider.get() as BackupRepository
                ),
                TransferRepositoryWrapper(
                    viewModelComponent.component.backupRepositoryProvider.get() as BackupRepository
                ),
                DispatchHolder(
                    viewModelComponent.component.backupRepositoryProvider.get() as BackupRepository,
                    viewModelComponent.component.createBackupSettings()
                ),
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.moduleHolder.context
            )
            // Indexes 8, 45 (ReferralViewModel) and 69 (WebBannerViewModel) receive the same five
            // dependency types in the same order: context, analytics tracker, account service,
            // MelraZoService and error toast presenter.
            8 -> BatteryShopViewModel(
                sc.moduleHolder.context,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.accountServiceProvider.get() as AccountService,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter
            )
            // Index 9 is the only branch that uses the wallet transaction service and
            // transferRepositoryProvider. That provider's result is app.transfer2.Web3Service,
            // imported under the name TransferRepository. Together with index 57, this is one of
            // two branches that pass GlobalsHolder to a model.
            9 -> BuyFromCryptoNewViewModel(
                Dispatchers.Default,
                sc.walletTransactionServiceProvider.get() as WalletTransactionService,
                sc.accountServiceProvider.get() as AccountService,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.transferRepositoryProvider.get() as TransferRepository,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.moduleHolder.context,
                sc.globalsHolderProvider.get() as GlobalsHolder
            )
            // Index 10 builds no helper objects. All four arguments are taken straight from sc
            // providers.
            10 -> CalculatorViewModel(
                sc.storeRepositoryProvider.get() as StoreRepository,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.accountServiceProvider.get() as AccountService
            )
            // Index 11 passes the passcode store twice, once from sc and once from vc.component,
            // as separate positional arguments. It also passes a new Mesh(2) built for this model.
            // Indexes 17 and 64 use the same Mesh(2) construction.
            11 -> ChangePinCodeViewModel(
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.passcodeStoreProvider.get() as PasscodeStore,
                (
                    viewModelComponent.component.passcodeStoreProvider.get() as PasscodeStore
                ),
                Mesh(2)
            )
            12 -> {
                // the dependencies are resolved and checked, but the model takes none of them
                sc.melraZoServiceProvider.get() as MelraZoService
                sc.analyticServiceProvider.get() as EmptyEvent
                MelraZoMainViewModel()
            }
            13 -> {
                // MelraZoTabViewModel has a no-argument constructor, so its data is driven from
                // here. The service is fetched before the model is created so that the coroutine
                // below can capture it.
                val melraZoService = sc.melraZoServiceProvider.get() as MelraZoService
                val model = MelraZoTabViewModel()
                // loading starts as soon as the model is created
                model.viewModelScope.launch(model.dispatcher) {
                    melraZoService.loadData()
                }
                model
            }
            // Index 14 follows index 11 in taking the passcode store from both sc and
            // vc.component. It also takes vc.contextHolder but receives no Mesh object.
            14 -> ConfirmPinCodeViewModel(
                vc.contextHolder,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.passcodeStoreProvider.get() as PasscodeStore,
                (
                    viewModelComponent.component.passcodeStoreProvider.get() as PasscodeStore
                )
            )
            // Index 15 bundles the account service and the account name manager from vc.component
            // into a MultiHolder, and a second account name manager is fetched from sc. Index 29
            // builds the same MultiHolder from the same two vc.component providers.
            15 -> CreateAccountViewModel(
                sc.moduleHolder.context,
                sc.accountNameManagerProvider.get() as AccountNameManager,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.analyticServiceProvider.get() as EmptyEvent,
                vc.createStorageSession(),
                MultiHolder(
                    vc.component.accountServiceProvider.get() as AccountService,
                    vc.component.accountNameManagerProvider.get() as AccountNameManager
                )
            )
            // Index 16 takes both vc.contextHolder and sc.moduleHolder.context. The model
            // therefore holds two context sources that come from different graphs.
            16 -> CreatePasswordViewModel(
                vc.contextHolder,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.moduleHolder.context,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.accountNameManagerProvider.get() as AccountNameManager,
                vc.createStorageSession()
            )
            // Index 17 gets no error toast presenter, unlike the other three pin-code models at
            // indexes 11, 14 and 64, which each receive one as their first or second argument.
            17 -> CreatePinCodeViewModel(
                sc.appStateRepositoryProvider.get() as AppStateRepository,
                sc.passcodeStoreProvider.get() as PasscodeStore,
                Mesh(2)
            )
            // Index 18 is the only branch that reads accountRepositoryHolderProvider.
            18 -> EducationViewModel(
                sc.moduleHolder.context,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.accountRepositoryHolderProvider.get() as AccountRepositoryHolder,
                sc.accountServiceProvider.get() as AccountService,
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            // Index 19 takes Dispatchers.Default, MelraZoService, error toasts and analytics in
            // that order. Indexes 52, 61, 65 and 66 take the same four with the analytics tracker
            // moved to second place, so these argument lists cannot be copied between the branches
            // unchanged.
            19 -> EligibilityViewModel(
                Dispatchers.Default,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            // Index 20 wraps the app state repository from vc.component twice: once in
            // StorageRepositoryHolder with trailing integer 1, and once in the MessageParser from
            // the message package. MainViewModel at index 35 builds StorageRepositoryHolder with 0
            // instead. The integer is chosen per model and has to move with the construction if it
            // is refactored.
            20 -> ErasureProfileViewModel(
                StorageRepositoryHolder(
                    viewModelComponent.component.appStateRepositoryProvider.get() as AppStateRepository,
                    1
                ),
                MessageParser(
                    viewModelComponent.component.appStateRepositoryProvider.get() as AppStateRepository
                ),
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            // Indexes 21, 32, 33, 40, 50 and 51 all build their model from context,
            // Dispatchers.Default, MelraZoService, error toasts and analytics, in exactly this
            // order.
            21 -> EverywhereTasksViewModel(
                sc.moduleHolder.context,
                Dispatchers.Default,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            // Indexes 22 and 53 both take error toasts, the file manager and the result of
            // vc.createAccountFormatter(). Index 53 adds the analytics tracker as a fourth
            // argument.
            22 -> FeedbackViewModel(
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.fileManagerProvider.get() as FileManager,
                vc.createAccountFormatter()
            )
            // Index 23 takes its dispatcher from DispatcherFactory.provideDispatcher() rather than
            // Dispatchers.Default. Its SharedLinkImporter is built entirely from vc.component,
            // including its own toast presenter and shared link holder. The model's direct toast
            // presenter and shared link holder come from sc, and vc.createCacheSession() is called
            // once per model.
            23 -> FileLinksViewViewModel(
                DispatcherFactory.provideDispatcher(),
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                SharedLinkImporter(
                    vc.component.accountServiceProvider.get() as AccountService,
                    vc.component.sharedLinkHolderProvider.get() as SharedLinkHolder,
                    vc.component.moduleHolder.context,
                    vc.component.errorToastPresenterProvider.get() as ErrorToastPresenter,
                    vc.component.analyticServiceProvider.get() as EmptyEvent
                ),
                sc.sharedLinkHolderProvider.get() as SharedLinkHolder,
                sc.networkWaiterProvider.get() as NetworkWaiter,
                vc.createCacheSession()
            )
            24 -> {
                // Index 24 keeps vc under the name au and its nested component under appComponent.
                // All helper objects and sessions below come from those two names, while the
                // model's direct services come from sc.
                val au = vc
                // FilesNewViewModel's arguments are passed by position, so the five nulls, the two
                // RepositoryHolder instances and the three session calls must keep their slots if
                // the constructor signature changes. createCacheSession, createCheckerSessionAlt
                // and createCheckerSession each run once per model, in that order.
                val appComponent = au.component
                // The folder navigator, share helper, work scheduler, conflict checker and backup
                // status slots have no class in this version and the model does not read them: null.
                // RepositoryHolder appears twice with different constructors, one taking only the
                // file repository and one also taking the file manager and context. Backup settings come from sc here, while
                // AutoBackupViewModel gets them from vc.component.
                FilesNewViewModel(
                    sc.moduleHolder.context,
                    sc.fileRepositoryProvider.get() as FileRepository,
                    sc.accountServiceProvider.get() as AccountService,
                    sc.networkWaiterProvider.get() as NetworkWaiter,
                    sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                    sc.appContextHolderProvider.get() as AppContextHolder,
                    null,
                    RepositoryHolder(
                        appComponent.fileRepositoryProvider.get() as FileRepository
                    ),
                    au.createCacheSession(),
                    au.createCheckerSessionAlt(),
                    MultiHolder(
                        appComponent.fileRepositoryProvider.get() as FileRepository,
                        appComponent.melraZoServiceProvider.get() as MelraZoService
                    ),
                    null,
                    h3_2(
                        appComponent.fileRepositoryProvider.get() as FileRepository,
                        appComponent.melraZoServiceProvider.get() as MelraZoService
                    ),
                    au.createCheckerSession(),
                    FolderManager(
                        appComponent.fileRepositoryProvider.get() as FileRepository,
                        appComponent.melraZoServiceProvider.get() as MelraZoService,
                        appComponent.moduleHolder.context
                    ),
                    RepositoryHolder(
                        appComponent.fileRepositoryProvider.get() as FileRepository,
                        appComponent.fileManagerProvider.get() as FileManager,
                        appComponent.moduleHolder.context
                    ),
                    null,
                    null,
                    sc.loadStateHolderProvider.get() as LoadStateHolder,
                    sc.analyticServiceProvider.get() as EmptyEvent,
                    sc.melraZoServiceProvider.get() as MelraZoService,
                    sc.createBackupSettings(),
                    null
                )
            }
            // Index 25 needs only a dispatcher and the file repository, which makes it the
            // smallest file-related construction here.
            25 -> FilesSearchViewModel(
                Dispatchers.Default,
                sc.fileRepositoryProvider.get() as FileRepository
            )
            // Index 26 is the only branch that reads oracleRepositoryProvider.
            26 -> GasTransferViewModel(
                sc.moduleHolder.context,
                sc.accountServiceProvider.get() as AccountService,
                sc.oracleRepositoryProvider.get() as OracleRepository,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter
            )
            // Index 27 differs from index 28 in two ways. It takes vc.contextHolder and the
            // context, and it takes no account service. Both use MelraZoService, error toasts and
            // analytics.
            27 -> PrireNoTasksViewModel(
                vc.contextHolder,
                sc.moduleHolder.context,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            28 -> PrireNoViewModel(
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.accountServiceProvider.get() as AccountService,
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            // Index 29 has the error toast presenter first and the sc account name manager last.
            // Each branch follows its own constructor's parameter order, not a shared convention.
            29 -> ImportAccountViewModel(
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                vc.createStorageSession(),
                sc.analyticServiceProvider.get() as EmptyEvent,
                MultiHolder(
                    vc.component.accountServiceProvider.get() as AccountService,
                    vc.component.accountNameManagerProvider.get() as AccountNameManager
                ),
                sc.accountNameManagerProvider.get() as AccountNameManager
            )
            30 -> InviteFriendsViewModel(
                sc.moduleHolder.context,
                sc.accountServiceProvider.get() as AccountService,
                sc.storeRepositoryProvider.get() as StoreRepository,
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            // Index 31 is the only branch that reads secureStorageProvider.
            31 -> LanguagesViewModel(
                sc.moduleHolder.context,
                sc.secureStorageProvider.get() as SecureStorage
            )
            32 -> LearnTasksViewModel(
                sc.moduleHolder.context,
                Dispatchers.Default,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            33 -> LegendaryTasksViewModel(
                sc.moduleHolder.context,
                Dispatchers.Default,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            // Indexes 34 and 68 are the only branches that read navigationProviderProvider, whose
            // result is cast to NavigationProviderStore under the name NavigationProvider.
            34 -> LogInPrivateKeyViewModel(
                vc.contextHolder,
                sc.navigationProviderProvider.get() as NavigationProvider,
                sc.moduleHolder.context,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter
            )
            // Index 35 passes the app state repository in three forms. It is passed bare from sc,
            // and it is also wrapped by StorageRepositoryWrapper and StorageRepositoryHolder, both
            // built from vc.component with trailing integer 0. Index 48 builds
            // StorageRepositoryWrapper with 1 instead.
            35 -> MainViewModel(
                sc.appStateRepositoryProvider.get() as AppStateRepository,
                StorageRepositoryWrapper(
                    viewModelComponent.component.appStateRepositoryProvider.get() as AppStateRepository,
                    0
                ),
                StorageRepositoryHolder(
                    viewModelComponent.component.appStateRepositoryProvider.get() as AppStateRepository,
                    0
                )
            )
            // Index 36 is the only branch that reads nodeSaleRepositoryProvider.
            36 -> MainWebViewViewModel(
                sc.moduleHolder.context,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.accountServiceProvider.get() as AccountService,
                sc.nodeSaleRepositoryProvider.get() as NodeSaleRepository,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter
            )
            37 -> {
                // Index 37 assembles a PlayerSessionManager on every call from vc.component
                // pieces. These are a DispatcherFactory dispatcher, a PlayerPool around a
                // DeviceHelper, a network waiter, a MediaFileResolver over the file repository,
                // file manager and shared link holder, and StorageConfig wrapped in ValueWrapper.
                // Because PlayerPool and DeviceHelper are constructed inline, two models from this
                // index never share a pool object.
                val appComponent = vc.component
                // The model receives a NetworkWaiter directly from sc and another from
                // vc.component inside PlayerSessionManager. It also gets the same set of helper
                // types as index 24: MultiHolder, the RecycleActions helper, and both checker
                // sessions, all built anew for each model.
                MediaFullScreenViewModel(
                    vc.contextHolder,
                    Dispatchers.Default,
                    sc.moduleHolder.context,
                    sc.fileRepositoryProvider.get() as FileRepository,
                    sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                    sc.sharedLinkHolderProvider.get() as SharedLinkHolder,
                    sc.storageConfigProvider.get() as StorageConfig,
                    PlayerSessionManager(
                        DispatcherFactory.provideDispatcher(),
                        PlayerPool(
                            DeviceHelper(
                                appComponent.moduleHolder.context
                            )
                        ),
                        appComponent.networkWaiterProvider.get() as NetworkWaiter,
                        MediaFileResolver(
                            appComponent.fileRepositoryProvider.get() as FileRepository,
                            appComponent.fileManagerProvider.get() as FileManager,
                            appComponent.sharedLinkHolderProvider.get() as SharedLinkHolder
                        ),
                        ValueWrapper(
                            appComponent.storageConfigProvider.get() as StorageConfig
                        )
                    ),
                    sc.networkWaiterProvider.get() as NetworkWaiter,
                    MultiHolder(
                        appComponent.fileRepositoryProvider.get() as FileRepository,
                        appComponent.melraZoServiceProvider.get() as MelraZoService
                    ),
                    vc.createCheckerSessionAlt(),
                    h3_2(
                        appComponent.fileRepositoryProvider.get() as FileRepository,
                        appComponent.melraZoServiceProvider.get() as MelraZoService
                    ),
                    vc.createCheckerSession(),
                    sc.melraZoServiceProvider.get() as MelraZoService
                )
            }
            // Index 38 takes only the file repository and the account service, with no dispatcher
            // or error presenter.
            38 -> MoveBottomSheetNewViewModel(
                sc.fileRepositoryProvider.get() as FileRepository,
                sc.accountServiceProvider.get() as AccountService
            )
            39 -> MyStatsViewModel(
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            40 -> NotificationsViewModel(
                sc.moduleHolder.context,
                Dispatchers.Default,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            41 -> OnboardingViewModel(
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            42 -> PasswordViewModel(
                sc.accountServiceProvider.get() as AccountService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.accountNameManagerProvider.get() as AccountNameManager
            )
            43 -> PaymentsFeedbackViewModel(
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.accountServiceProvider.get() as AccountService
            )
            // Index 44 is the only branch that reads logoutDependenciesProvider. It also combines
            // the file repository and account name manager with the account service.
            44 -> ProfileViewModel(
                sc.moduleHolder.context,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.accountServiceProvider.get() as AccountService,
                sc.fileRepositoryProvider.get() as FileRepository,
                sc.accountNameManagerProvider.get() as AccountNameManager,
                sc.logoutDependenciesProvider.get() as LogoutDependencies
            )
            45 -> ReferralViewModel(
                sc.moduleHolder.context,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.accountServiceProvider.get() as AccountService,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter
            )
            // ReplicationsDataSource is built per model around the vc.component
            // FsInfoCacheUseCase, mirroring how AnalyticsDataHolder is built at index 5.
            46 -> ReplicationsViewModel(
                Dispatchers.Default,
                ReplicationsDataSource(
                    vc.component.fsInfoCacheUseCaseProvider.get() as FsInfoCacheUseCase
                )
            )
            47 -> SecurityViewModel(
                sc.moduleHolder.context,
                sc.accountServiceProvider.get() as AccountService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.melraZoServiceProvider.get() as MelraZoService
            )
            48 -> {
                // Index 48 passes the app state repository from vc.component twice, once inside
                // StorageRepositoryWrapper with 1 and once bare. The parentheses around the bare
                // argument only group the cast expression.
                val auc = vc
                SettingsViewModel(
                    StorageRepositoryWrapper(
                        auc.component.appStateRepositoryProvider.get() as AppStateRepository,
                        1
                    ),
                    (
                        auc.component.appStateRepositoryProvider.get() as AppStateRepository
                    )
                )
            }
            49 -> {
                // The dispatcher is taken from DispatcherFactory before any provider lookup, so
                // that call is the first step of this branch.
                val dispatcher = DispatcherFactory.provideDispatcher()
                val appComponent = vc.component
                // these dependencies are resolved and checked, but not passed on
                appComponent.accountServiceProvider.get() as AccountService
                appComponent.fileManagerProvider.get() as FileManager
                appComponent.globalsHolderProvider.get() as GlobalsHolder
                // GraphRequests is created with the literal 7 and handed to the model as its
                // second argument. This branch passes no other value to it.
                val graphRequests = GraphRequests(7)
                Json { ignoreUnknownKeys = true }
                appComponent.uploadManagerProvider.get() as UploadManager
                appComponent.sharedLinkHolderProvider.get() as SharedLinkHolder
                // The parser here is messages.MessageParser, written with its package because the
                // imported name MessageParser refers to message.MessageParser, which index 20
                // uses. The packages differ, so these are two distinct classes.
                ShareBottomSheetViewModel(
                    dispatcher,
                    graphRequests,
                    ExtendTokenHelper(),
                    messages.MessageParser(
                        appComponent.sharedLinkHolderProvider.get() as SharedLinkHolder
                    ),
                    sc.moduleHolder.context,
                    sc.analyticServiceProvider.get() as EmptyEvent
                )
            }
            50 -> ShareTasksViewModel(
                sc.moduleHolder.context,
                Dispatchers.Default,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            51 -> SocialTasksViewModel(
                sc.moduleHolder.context,
                Dispatchers.Default,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            // Indexes 52, 61, 65 and 66 share one argument order: Dispatchers.Default, analytics,
            // MelraZoService and error toasts.
            52 -> StorageBetaAwardsViewModel(
                Dispatchers.Default,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter
            )
            53 -> StorageBetaFeedbackViewModel(
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.fileManagerProvider.get() as FileManager,
                vc.createAccountFormatter(),
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            // Indexes 54, 55 and 56 share one constructor shape: Dispatchers.Default, context,
            // analytics, account service, MelraZoService and error toasts, all from sc.
            54 -> StorageBetaMyJourneyViewModel(
                Dispatchers.Default,
                sc.moduleHolder.context,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.accountServiceProvider.get() as AccountService,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter
            )
            55 -> StorageBetaQuestsViewModel(
                Dispatchers.Default,
                sc.moduleHolder.context,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.accountServiceProvider.get() as AccountService,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter
            )
            56 -> StorageBetaStoreViewModel(
                Dispatchers.Default,
                sc.moduleHolder.context,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.accountServiceProvider.get() as AccountService,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter
            )
            // Indexes 57 and 58 are the only branches that read paymentRepositoryProvider.
            57 -> StorageBuyViewModel(
                sc.moduleHolder.context,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.accountServiceProvider.get() as AccountService,
                sc.paymentRepositoryProvider.get() as PaymentRepository,
                sc.globalsHolderProvider.get() as GlobalsHolder,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter
            )
            // Index 58 combines the file, store and payment repositories with the account service
            // and MelraZoService. The context is passed last here, unlike most other branches,
            // which put it first.
            58 -> StorageViewModel(
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.fileRepositoryProvider.get() as FileRepository,
                sc.accountServiceProvider.get() as AccountService,
                sc.storeRepositoryProvider.get() as StoreRepository,
                sc.paymentRepositoryProvider.get() as PaymentRepository,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.moduleHolder.context
            )
            // Indexes 59 and 68 are the only branches that read appServicesProvider.
            59 -> StoreViewModel(
                sc.moduleHolder.context,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.appServicesProvider.get() as AppServices,
                sc.accountServiceProvider.get() as AccountService
            )
            60 -> StreakViewModel(
                sc.moduleHolder.context,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.melraZoServiceProvider.get() as MelraZoService
            )
            61 -> TasksViewModel(
                Dispatchers.Default,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter
            )
            // Index 62 is the only branch that passes an UploadManager to its model. It pairs it
            // with the file repository, file manager and account service.
            62 -> TestReplicationViewModel(
                sc.fileRepositoryProvider.get() as FileRepository,
                sc.fileManagerProvider.get() as FileManager,
                sc.uploadManagerProvider.get() as UploadManager,
                sc.accountServiceProvider.get() as AccountService
            )
            // NotificationHelper and ClientHolder are import aliases of the same class,
            // core.RecycleActions. Index 63 therefore passes two separately built objects of that
            // class, each made from the vc.component file repository and MelraZoService.
            63 -> TrashScreenViewModel(
                Dispatchers.Default,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.fileRepositoryProvider.get() as FileRepository,
                NotificationHelper(
                    viewModelComponent.component.fileRepositoryProvider.get() as FileRepository,
                    viewModelComponent.component.melraZoServiceProvider.get() as MelraZoService
                ),
                ClientHolder(
                    viewModelComponent.component.fileRepositoryProvider.get() as FileRepository,
                    viewModelComponent.component.melraZoServiceProvider.get() as MelraZoService
                ),
                sc.networkWaiterProvider.get() as NetworkWaiter,
                sc.melraZoServiceProvider.get() as MelraZoService
            )
            // Index 64 creates a new clock.Clock per model and reads the vc.component passcode
            // store five times. It goes into a bare argument, a Pair with a LockoutSettings, a
            // ModuleHolder and a second LockoutSettings. Counting the sc store, that is six
            // passcode store lookups and two separate LockoutSettings objects per call.
            // clock.Clock, holder.ModuleHolder and lockout.LockoutSettings are written with their
            // packages because they are not imported.
            64 -> UnlockPinCodeViewModel(
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                clock.Clock(),
                sc.passcodeStoreProvider.get() as PasscodeStore,
                (
                    viewModelComponent.component.passcodeStoreProvider.get() as PasscodeStore
                ),
                Pair(
                    viewModelComponent.component.passcodeStoreProvider.get() as PasscodeStore,
                    lockout.LockoutSettings(
                        viewModelComponent.component.passcodeStoreProvider.get() as PasscodeStore
                    )
                ),
                holder.ModuleHolder(
                    viewModelComponent.component.passcodeStoreProvider.get() as PasscodeStore
                ),
                lockout.LockoutSettings(
                    viewModelComponent.component.passcodeStoreProvider.get() as PasscodeStore
                ),
                Mesh(2),
                sc.accountServiceProvider.get() as AccountService
            )
            65 -> WNNotifSettingsViewModel(
                Dispatchers.Default,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter
            )
            66 -> WalletViewModel(
                Dispatchers.Default,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter
            )
            // Index 67 needs vc.contextHolder, the context and the account service, which
            // WalletViewModel at index 66 does not take. The two wallet models share only the
            // dispatcher, MelraZoService, error toasts and analytics.
            67 -> WalletWithdrawViewModel(
                vc.contextHolder,
                sc.moduleHolder.context,
                Dispatchers.Default,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.accountServiceProvider.get() as AccountService,
                sc.analyticServiceProvider.get() as EmptyEvent
            )
            // Index 68 is the only branch that reads grpcServiceProvider. It also takes
            // AppServices and NavigationProvider, making it one of the widest plain argument lists
            // here.
            68 -> WatcherViewModel(
                sc.moduleHolder.context,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter,
                sc.accountServiceProvider.get() as AccountService,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.grpcServiceProvider.get() as GrpcService,
                sc.appServicesProvider.get() as AppServices,
                sc.navigationProviderProvider.get() as NavigationProvider
            )
            69 -> WebBannerViewModel(
                sc.moduleHolder.context,
                sc.analyticServiceProvider.get() as EmptyEvent,
                sc.accountServiceProvider.get() as AccountService,
                sc.melraZoServiceProvider.get() as MelraZoService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter
            )
            // Index 70 shares vc.createNodeSyncTask(), the account service and the store
            // repository with index 4. Here the analytics tracker comes second rather than last.
            70 -> WebViewViewModel(
                sc.moduleHolder.context,
                sc.analyticServiceProvider.get() as EmptyEvent,
                vc.createNodeSyncTask(),
                sc.accountServiceProvider.get() as AccountService,
                sc.storeRepositoryProvider.get() as StoreRepository
            )
            // Index 71 is the highest valid index. Any larger or negative providerIndex falls
            // through to the else branch, which throws an AssertionError that carries the index.
            71 -> WnMapViewModel(
                sc.moduleHolder.context,
                sc.accountServiceProvider.get() as AccountService,
                sc.errorToastPresenterProvider.get() as ErrorToastPresenter
            )
            else -> throw AssertionError(providerIndex)
        }
    }
}
