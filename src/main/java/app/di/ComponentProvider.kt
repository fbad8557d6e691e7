/*
 * Builds the app's service objects on demand. Each ComponentProvider pairs the shared AppComponent
 * with an integer index, and get() switches on that index to construct exactly one kind of object.
 * Most constructors pull their own dependencies from the component's other providers, so one get()
 * can trigger a chain of get() calls on other providers. Platform objects come from the context
 * held in moduleHolder, and time comes from ClockSource. Within get() nothing is kept between
 * calls except at index 10, so every other branch builds a fresh object each time it is reached.
 */
package app.di

import app.account2.AccountNameManager as AccountStatusChecker
import app.account.AccountRepositoryHolder as AccountInfoRepository
import nodesale.NodeSaleRepository as AccountBalanceRepository
import app.account.AppServices as AccountServices
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.provider.Settings
import app.roothash2.RequestCounter
import app.roothash2.NodeClient as StorageApiClient
import app.data.StorageDataSource as BackupDataSource
import app.data.StorageConfig as BackupRepository
import app.navigation2.NavigationProviderStore as InMemoryStore
import app.network.oracle.OracleRepository as CheckerNodeTaskRepository
import clock.ClockSource
import kotlinx.coroutines.sync.Semaphore as PermitCounter
import androidx.room.Room
import app.services.AppServices as DeviceInfoProvider
import dataload.LoadStateHolder as FileDownloader
import toast.ErrorToastPresenter
import app.transfer3.ContentRepository
import app.transfer3.ContentUriResolver as DeviceFileSource
import app.transfer3.SyncRepository
import upload.UploadManager
import fsinfo.FsInfoCacheUseCase as StorageSyncService
import java.util.UUID
import javax.inject.Provider
import dagger.internal.Preconditions
import logout.LogoutDependencies as JsonRepository
import app.transfer.MetaData
import migrations.StorageMigrations
import app.content.NetworkStateCallback
import app.content.NetworkWaiter
import app.shared2.SecureStorage as AppPreference
import app.shared2.SharedState
import app.helpers.DataSource as PreferenceDataSource
import passcode.PasscodeStore as PreferenceRepository
import pro.obnedor.core_database.data.StorageDatabase
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.data.repository.AppStateRepository
import pro.obnedor.storage.data.repository.PaymentRepository as UserRepository
import pro.obnedor.storage.presentation.AppContextHolder
import io.SharedLinkHolder as ProfileRepository
import app.session.SessionRepositoryImpl
import settings.LocalSettings
import app.backup.MediaStoreSource
import app.backup.SettingsStore
import app.backup.SyncRepository as SyncRepositoryImpl
import store.StoreRepository as LimitedUploadQueue
import app.wallet2.WalletTransactionService as Web3Repository
import app.transfer2.Web3Service as MakeTweetTask
import androidx.work.DelegatingWorkerFactory as WorkerBundle
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory as WorkerInstaller

/**
 * The index is fixed at construction and never checked there, so an unknown index only fails
 * later, when get() is first called.
 */
@Suppress("UNCHECKED_CAST", "RedundantModalityModifier")
class ComponentProvider<T: Any>(
    @JvmField val module: AppComponent,
    @JvmField val index: Int
) : Provider<T> {
    /**
     * The result is cast to the erased T without a check, so a provider requested with the wrong
     * type fails with ClassCastException where the caller uses the value, not inside this method.
     */
    override fun get(): T {
        return when (index) {
            // WorkManager passes the fully qualified worker class name to this factory, and the
            // map below is looked up by that name. Renaming or moving one of these worker classes
            // without updating its key leaves that worker without a factory here.
            0 -> WorkerBundle().apply {
                addFactory(
                    WorkerInstaller(
                        mapOf(
                            "pro.obnedor.feature_auto_backup.workmanager.AutoBackupWorker" to module.autoBackupWorkerFactory,
                            "pro.obnedor.feature_auto_backup.workmanager.BackupPeriodicWorker" to module.backupPeriodicWorkerFactory,
                            "pro.obnedor.checker_node.workmanager.MelraZoPeriodicWorker" to module.melraZoPeriodicWorkerFactory
                        )
                    )
                )
            }
            1 -> ProviderStep(this, 0)
            // Gets only the context and the clock, unlike the SyncRepository below, which needs
            // this source again through module.fileSource.
            2 -> DeviceFileSource(module.moduleHolder.context, ClockSource.provide())
            // Argument order must match the SyncRepository constructor. Each get() here may build
            // its dependency through another branch of this same switch.
            3 -> SyncRepository(
                ClockSource.provide(),
                module.contentRepository.get(),
                module.fileSource.get(),
                module.fsRemoteDataSource.get(),
                module.accountService.get(),
                module.eventReporter.get(),
                module.networkWaiter.get(),
                module.moduleHolder.context,
                module.networkManager.get(),
                module.melraZoTaskRepository.get(),
                module.keyStore.get()
            )
            4 -> ContentRepository(module.storageDao.get())
            // Room needs a chain of migrations that covers every schema step from the installed
            // version to the current one. If a step is missing, opening the database fails. A new
            // schema version therefore needs its migration added to this list. Each call runs a
            // new builder, so a second DAO from here is backed by a separate database instance.
            5 -> {
                val dao = (Room.databaseBuilder(
                    module.moduleHolder.context,
                    StorageDatabase::class.java,
                    "storage_db"
                )
                    .apply {
                        addMigrations(StorageMigrations.firstMigration)
                        addMigrations(StorageMigrations.secondMigration)
                        addMigrations(StorageMigrations.thirdMigration)
                        addMigrations(StorageMigrations.fourthMigration)
                        addMigrations(StorageMigrations.fifthMigration)
                        addMigrations(StorageMigrations.sixthMigration)
                        addMigrations(StorageMigrations.seventhMigration)
                        addMigrations(StorageMigrations.eighthMigration)
                        addMigrations(StorageMigrations.ninthMigration)
                        addMigrations(StorageMigrations.tenthMigration)
                        addMigrations(StorageMigrations.eleventhMigration)
                    }
                    .build() as StorageDatabase).getDao()
                // Throws NullPointerException if getDao() returned null, so a null DAO never
                // reaches callers.
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            6 -> UploadManager(
                module.networkWaiter.get(),
                module.storageApi.get(),
                module.accountService.get(),
                module.fileSource.get(),
                module.networkManager.get(),
                module.melraZoTaskRepository.get(),
                module.appStateRepository.get()
            )
            // Both requests are registered while the waiter is built, so it receives network
            // callbacks from creation on.
            7 -> NetworkWaiter()
                .apply {
                    val cm = module.moduleHolder.context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
                    // A request that lists several transport types matches a network that has any
                    // one of them. This request therefore covers an internet-capable network on
                    // Wi-Fi or cellular, and reports to the callback tagged 0.
                    cm.requestNetwork(
                        NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                            .build(),
                        NetworkStateCallback(this, 0)
                    )
                    // A second request limited to Wi-Fi reports to the callback tagged 1, so the
                    // waiter can tell a Wi-Fi connection from any connection.
                    cm.requestNetwork(
                        NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .build(),
                        NetworkStateCallback(this, 1)
                    )
                }
            8 -> {
                val ctx = module.moduleHolder.context
                // Reads the Android device identifier from secure settings.
                val id: String = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
                val os = Build.VERSION.SDK_INT.toString()
                // The identifier's bytes go through UUID.nameUUIDFromBytes, a name-based UUID, so
                // the same identifier always yields the same deviceId string. The client string
                // joins "android_v", the SDK level and a fixed suffix; on SDK 34 it starts with
                // "android_v34 ".
                val metaData = MetaData(
                    deviceId = id.toByteArray().let(UUID::nameUUIDFromBytes).toString(),
                    client = "android_v" + os + " examplecorp-storage_v3.0.0"
                )
                // Loads the client's shared state before the client is created
                RequestCounter.counter
                StorageApiClient(ctx, metaData)
            }
            9 -> SessionRepositoryImpl(
                module.appPreference.get(),
                module.web3Service.get(),
                ClockSource.provide(),
                module.errorToastPresenter.get(),
                module.networkManager.get()
            )
            10 -> {
                val context = module.moduleHolder.context
                // Guarded by SharedState.lock, the first caller creates the preference object and
                // stores it in SharedState.provider. Every later call, from any thread, returns
                // that stored object instead of creating another.
                synchronized(SharedState.lock) {
                    SharedState.provider ?: AppPreference(context).also { SharedState.provider = it }
                }
            }
            11 -> MakeTweetTask()
            // The UI resource provider is cast to AppContextHolder, so binding a different type
            // there makes this branch throw ClassCastException.
            12 -> ErrorToastPresenter(
                module.moduleHolder.context,
                module.uiResourceProvider.get() as AppContextHolder
            )
            13 -> AppContextHolder(module.moduleHolder.context)
            14 -> {
                module.appPreference.get()
                LocalSettings()
            }
            15 -> CheckerNodeTaskRepository()
            16 -> AppStateRepository(
                module.appPreference.get(),
                module.fileSource.get(),
                module.reporterClient()
            )
            17 -> AnalyticsEventTracker(module.moduleHolder.context)
            18 -> AccountServices(module.moduleHolder.context, ClockSource.provide(), module.accountService.get())
            19 -> SyncRepositoryImpl(module.settingsStore.get(), module.mediaStoreSource.get())
            20 -> SettingsStore(module.appPreference.get(), module.storageDao.get())
            21 -> {
                // Loads the class's shared state before the instance is created
                MediaStoreSource.Companion
                MediaStoreSource(module.moduleHolder.context)
            }
            22 -> ProviderStep(this, 1)
            23 -> ProviderStep(this, 2)
            24 -> InMemoryStore()
            25 -> FileDownloader(module.moduleHolder.context)
            // Arguments are passed by position, so their order must match the AccountStatusChecker
            // constructor.
            26 -> AccountStatusChecker(ClockSource.provide(), module.accountService.get(), module.appPreference.get(), module.moduleHolder.context)
            27 -> module.run {
                JsonRepository(
                    module.transferService.get(),
                    module.queueManager.get(),
                    module.moduleHolder.context,
                    module.fileDownloader.get(),
                    module.eventReporter.get(),
                    module.fileRepository.get(),
                    module.accountService.get(),
                    ClockSource.provide(),
                    module.transferConfig(),
                    module.networkManager.get(),
                    module.appPreference.get(),
                    module.keyStore.get()
                )
            }
            // Needs only the account service.
            28 -> AccountInfoRepository(module.accountService.get())
            29 -> module.run {
                module.fsRemoteDataSource.get()
                module.fileRepository.get()
                module.accountService.get()
                module.web3Service.get()
                module.networkManager.get()
                // A kotlinx Semaphore with one permit lets only one coroutine hold it at a time,
                // so whatever the queue guards with it runs one at a time.
                LimitedUploadQueue(module.accountService.get(), module.fileRepository.get(), PermitCounter(1))
            }
            30 -> Web3Repository(
                module.web3Service.get(),
                module.accountService.get(),
                module.networkManager.get()
            )
            31 -> PreferenceRepository(ClockSource.provide(), module.preferenceDataSource.get())
            32 -> PreferenceDataSource(module.appPreference.get())
            33 -> AccountBalanceRepository(module.accountService.get())
            // Combines the storage DAO with the account and network services.
            34 -> StorageSyncService(module.storageDao.get(), module.accountService.get(), module.networkManager.get())
            35 -> ProfileRepository(module.accountService.get())
            36 -> BackupRepository(module.backupDataSource.get(), module.fileSource.get())
            // Built from the context alone; the BackupRepository above receives it through
            // module.backupDataSource.
            37 -> BackupDataSource(module.moduleHolder.context)
            38 -> UserRepository(
                module.appPreference.get(),
                module.accountService.get(),
                module.moduleHolder.context,
                module.eventReporter.get()
            )
            // Index 39 is the highest handled; any other index reaches the AssertionError below,
            // which carries the bad index.
            39 -> DeviceInfoProvider(module.moduleHolder.context)
            else -> throw AssertionError(index)
        } as T
    }

}
