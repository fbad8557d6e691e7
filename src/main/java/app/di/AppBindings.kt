/*
 * Exposes the application component's providers under the names their users read, and fills
 * MainActivity's fields from them. Most provider fields appear twice, once cast to a concrete
 * Provider type and once as Provider<*>, so both names read the same provider. The typed casts are
 * unchecked, so a binding of another type fails only when a value from get() is used as that type,
 * with ClassCastException. The three functions at the end each call a component factory method,
 * two of them the same one.
 */
@file:Suppress("UNCHECKED_CAST")

package app.di

import android.content.Context
import analytics.AnalyticsTracker
import app.core.DispatchHolder
import app.main.MainActivity
import app.navigation2.NavigationProviderStore
import app.shared2.SecureStorage
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dataload.LoadStateHolder
import javax.inject.Provider
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import provider.ContextProvider
import toast.ErrorToastPresenter

/**
 * The application component's bindings under the names its providers and view model providers
 * read them by, and MainActivity's injection.
 */
object AppBindings {
    /**
     * Each field comes from one provider, cast to the field's type, except checkLanguageUseCase,
     * which is built anew on every injection.
     */
    @JvmStatic
    fun injectMainActivity(component: AppComponent, activity: MainActivity) {
        // Read through the module extension below and passed both to the holder and to its
        // ContextProvider.
        val context = component.moduleHolder.context
        activity.navigationProviderStore = component.navigationProviderProvider.get() as NavigationProviderStore
        activity.networkServiceManager = component.fileDownloader.get() as LoadStateHolder
        activity.toastService = component.errorToastPresenter.get() as ErrorToastPresenter
        // A kind-21 DispatchHolder: the preference store in first, a new ContextProvider in
        // second, and, built inside its constructor, a kind-26 holder that registers the device
        // for pushes.
        activity.checkLanguageUseCase = DispatchHolder(context, component.appPreference.get() as SecureStorage, ContextProvider(context))
        activity.analyticService = component.eventReporter.get() as AnalyticsTracker
    }
}

/** The application context the module holds. */
val ApplicationContextModule.context: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)

/**
 * fileSource and fileManagerProvider both return providerC, one typed as FileManager and one
 * untyped, so swapping a provider field means updating both names.
 */
val AppComponent.fileSource: Provider<app.transfer3.FileManager> get() = providerC as Provider<app.transfer3.FileManager>
val AppComponent.fileManagerProvider: Provider<*> get() = providerC
val AppComponent.fileRepository: Provider<app.transfer3.FileRepository> get() = providerS as Provider<app.transfer3.FileRepository>
val AppComponent.fileRepositoryProvider: Provider<*> get() = providerS
val AppComponent.contentRepository: Provider<app.transfer3.ContentRepository> get() = providerE as Provider<app.transfer3.ContentRepository>
/**
 * storageDao has no untyped alias here.
 */
val AppComponent.storageDao: Provider<app.data.db.ContentDao> get() = providerD as Provider<app.data.db.ContentDao>
val AppComponent.fsRemoteDataSource: Provider<upload.UploadManager> get() = providerP as Provider<upload.UploadManager>
val AppComponent.uploadManagerProvider: Provider<*> get() = providerP
val AppComponent.networkWaiter: Provider<app.content.NetworkWaiter> get() = providerF as Provider<app.content.NetworkWaiter>
val AppComponent.networkWaiterProvider: Provider<*> get() = providerF
val AppComponent.storageApi: Provider<app.roothash2.GrpcService> get() = providerG as Provider<app.roothash2.GrpcService>
val AppComponent.grpcServiceProvider: Provider<*> get() = providerG
val AppComponent.accountService: Provider<app.session.AccountService> get() = providerM as Provider<app.session.AccountService>
val AppComponent.accountServiceProvider: Provider<*> get() = providerM
/**
 * Read typed by injectMainActivity and AppServiceFactory's session builders; secureStorageProvider
 * is the same providerH.
 */
val AppComponent.appPreference: Provider<app.shared2.SecureStorage> get() = providerH as Provider<app.shared2.SecureStorage>
val AppComponent.secureStorageProvider: Provider<*> get() = providerH
val AppComponent.web3Service: Provider<app.transfer2.Web3Service> get() = providerI as Provider<app.transfer2.Web3Service>
val AppComponent.transferRepositoryProvider: Provider<*> get() = providerI
val AppComponent.errorToastPresenter: Provider<toast.ErrorToastPresenter> get() = providerK as Provider<toast.ErrorToastPresenter>
val AppComponent.errorToastPresenterProvider: Provider<*> get() = providerK
/**
 * uiResourceProvider and appContextHolderProvider are two untyped names for providerJ, with no
 * typed view.
 */
val AppComponent.uiResourceProvider: Provider<*> get() = providerJ
val AppComponent.appContextHolderProvider: Provider<*> get() = providerJ
val AppComponent.networkManager: Provider<app.core2.GlobalsHolder> get() = providerL as Provider<app.core2.GlobalsHolder>
val AppComponent.globalsHolderProvider: Provider<*> get() = providerL
val AppComponent.melraZoTaskRepository: Provider<app.network.oracle.OracleRepository> get() = providerN as Provider<app.network.oracle.OracleRepository>
val AppComponent.oracleRepositoryProvider: Provider<*> get() = providerN
val AppComponent.appStateRepository: Provider<pro.obnedor.storage.data.repository.AppStateRepository> get() = providerO as Provider<pro.obnedor.storage.data.repository.AppStateRepository>
val AppComponent.appStateRepositoryProvider: Provider<*> get() = providerO
val AppComponent.eventReporter: Provider<analytics.AnalyticsTracker> get() = providerQ as Provider<analytics.AnalyticsTracker>
val AppComponent.analyticServiceProvider: Provider<*> get() = providerQ
val AppComponent.transferService: Provider<app.backup.SyncRepository> get() = providerV as Provider<app.backup.SyncRepository>
val AppComponent.backupRepositoryProvider: Provider<*> get() = providerV
/**
 * settingsStore and mediaStoreSource have no untyped alias.
 */
val AppComponent.settingsStore: Provider<app.backup.SettingsStore> get() = providerT as Provider<app.backup.SettingsStore>
val AppComponent.mediaStoreSource: Provider<app.backup.MediaStoreSource> get() = providerU as Provider<app.backup.MediaStoreSource>
/**
 * The worker factory casts are unchecked too, so a wrong binding surfaces only when a worker is
 * created.
 */
val AppComponent.autoBackupWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> get() = providerW as Provider<WorkerAssistedFactory<out ListenableWorker>>
val AppComponent.backupPeriodicWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> get() = providerX as Provider<WorkerAssistedFactory<out ListenableWorker>>
val AppComponent.melraZoPeriodicWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> get() = providerY as Provider<WorkerAssistedFactory<out ListenableWorker>>
/**
 * keyStore and melraZoServiceProvider both read providerR; AppServiceFactory uses the untyped one
 * and casts it itself.
 */
val AppComponent.keyStore: Provider<billing.MelraZoService> get() = providerR as Provider<billing.MelraZoService>
val AppComponent.melraZoServiceProvider: Provider<*> get() = providerR
val AppComponent.fileDownloader: Provider<dataload.LoadStateHolder> get() = providerB as Provider<dataload.LoadStateHolder>
val AppComponent.loadStateHolderProvider: Provider<*> get() = providerB
/**
 * From here most names are untyped only, so callers cast get() themselves; queueManager,
 * preferenceDataSource and backupDataSource are the typed exceptions.
 */
val AppComponent.accountNameManagerProvider: Provider<*> get() = providerC2
val AppComponent.logoutDependenciesProvider: Provider<*> get() = providerE2
val AppComponent.queueManager: Provider<store.StoreRepository> get() = providerF2 as Provider<store.StoreRepository>
val AppComponent.storeRepositoryProvider: Provider<*> get() = providerF2
val AppComponent.accountRepositoryHolderProvider: Provider<*> get() = providerD2
val AppComponent.walletTransactionServiceProvider: Provider<*> get() = providerG2
val AppComponent.passcodeStoreProvider: Provider<*> get() = providerI2
val AppComponent.preferenceDataSource: Provider<app.helpers.DataSource> get() = providerH2 as Provider<app.helpers.DataSource>
val AppComponent.storageConfigProvider: Provider<*> get() = providerN2
val AppComponent.backupDataSource: Provider<app.data.StorageDataSource> get() = providerM2 as Provider<app.data.StorageDataSource>
val AppComponent.paymentRepositoryProvider: Provider<*> get() = providerO2
/**
 * injectMainActivity casts this provider's value to NavigationProviderStore.
 */
val AppComponent.navigationProviderProvider: Provider<*> get() = providerA
val AppComponent.nodeSaleRepositoryProvider: Provider<*> get() = providerJ2
val AppComponent.fsInfoCacheUseCaseProvider: Provider<*> get() = providerK2
val AppComponent.sharedLinkHolderProvider: Provider<*> get() = providerL2
val AppComponent.appServicesProvider: Provider<*> get() = providerP2

/** The context holder of the app state (a new one each call). */
fun AppComponent.reporterClient() = createContextHolder()

/** The backup scheduler of the logout (a new one each call). */
fun AppComponent.transferConfig() = createBackupScheduler()

/** The backup scheduler of the auto-backup and files models (a new one each call). */
fun AppComponent.createBackupSettings() = createBackupScheduler()
