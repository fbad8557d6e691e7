/*
 * Hosts the Compose tree built by MainContent and does start-up work around it. On creation it
 * runs a fetch task when the device language changed, sets the content, binds the network service,
 * asks for notification permission and records pending navigation from the launch intent. On
 * destruction it releases the service binding and empties the temporary downloads folder. onPause
 * and onResume work as a pair: the first stores the moment the app left while unlocked, and the
 * second compares that moment with the auto lock window to decide whether the app stays unlocked.
 */
package app.main

import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import analytics.AnalyticsTracker
import app.core.DispatchHolder
import app.events.FcmPushOpened
import app.navigation2.NavigationProviderStore
import app.navigation3.NavigationHolder
import app.shared2.SecureStorage
import app.storage.StorageNavigationHolder
import app.textstyle.AppUtils
import dataload.LoadStateHolder
import intents.AppIntents
import java.io.File
import java.util.Locale
import app.content.StoragePaths
import kotlinx.coroutines.cancel
import pro.obnedor.feature.profile.ui.ProfileRoute
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import provider.ContextProvider
import android.content.SharedPreferences.Editor as EncryptedEditor
import toast.ErrorToastPresenter
import logging.logDebug
import pro.obnedor.core_compose.navigation.StorageDestinations
import pro.obnedor.feature.profile.ui.ProfileDestinations
import pro.obnedor.feature_data_load_service.service.NetworkForegroundService
import pro.obnedor.storage.presentation.MainViewModel

abstract class MainActivity : BaseComponentActivity() {
    /**
     * These lateinit services are read in onCreate and onDestroy, so they must be assigned before
     * onCreate runs; an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var navigationProviderStore: NavigationProviderStore
    lateinit var networkServiceManager: LoadStateHolder
    lateinit var toastService: ErrorToastPresenter
    lateinit var checkLanguageUseCase: DispatchHolder
    lateinit var analyticService: AnalyticsTracker
    /**
     * It is registered in init, before the lifecycle reaches STARTED, since AndroidX rejects
     * registrations made after that point. Its callback ignores the result.
     */
    val permissionLauncher: ActivityResultLauncher<String>
    /**
     * MainViewModel is fetched from the store only at the first read of value, which onPause and
     * onResume both do.
     */
    val mainViewModel: ViewModelLazy<MainViewModel>

    init {
        val contract = ActivityResultContracts.RequestPermission()
        val callback = ActivityResultCallback<Boolean> { }
        // The registry keys each registration "activity_rq#" plus a counter, so repeated
        // registrations never share a key.
        permissionLauncher = registerForActivityResult(contract, callback)
        // The three producers differ only by index, so each ViewModelLazy slot must get the
        // provider whose index matches it; the casts only retype them.
        val factoryProducer = ActivityLazyProvider(this, 0)
        val viewModelClass = MainViewModel::class
        val storeProducer = ActivityLazyProvider(this, 1)
        val extrasProducer = ActivityLazyProvider(this, 2)
        val viewModelLazy = ViewModelLazy(viewModelClass, storeProducer as () -> ViewModelStore, factoryProducer as () -> ViewModelProvider.Factory, extrasProducer as () -> CreationExtras)
        mainViewModel = viewModelLazy
    }

    public final override fun onCreate(savedInstanceState: Bundle?) {
        logDebug("Create", "Activity")
        // The splash screen is installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so the activity is locked to portrait.
        requestedOrientation = 1
        val languageUseCase = checkLanguageUseCase
        // The first locale of the current configuration counts as the device language, and
        // Locale.getDefault is used when that entry is null.
        val location = (languageUseCase.second as ContextProvider).context.resources.configuration.locales.get(0) ?: Locale.getDefault()
        val storage = languageUseCase.first as SecureStorage
        val previousLanguage = storage.preferences.getString("lastLanguage", null)
        // The language task runs only when the stored lastLanguage differs, which includes first launch when
        // none is stored. An IllegalStateException thrown there is ignored, and the new language is
        // still saved.
        if (previousLanguage != location.language) {
            try {
                (languageUseCase.third as DispatchHolder).launchFetchTask()
            } catch (exc: IllegalStateException) {}
            val language = location.language
            storage.preferences.edit().putString("lastLanguage", language).apply()
        }
        val sdkInt = Build.VERSION.SDK_INT
        // Transparent status bar and the default scrims on the navigation bar, each light or dark
        // as the resources say.
        enableEdgeToEdge()
        // The full-size modifier goes to MainContent in mode 1, which wraps the mode 0 tree in
        // StorageTheme and passes the modifier down.
        val mainActivityEntry = Modifier.fillMaxSize(1.0f)
        val startScreenContent = composableLambdaInstance(-1183764984, true, MainContent(this, mainActivityEntry, 1))
        // An existing ComposeView at the top of the content view is reused. Otherwise a new one is
        // added, and the activity is attached to the decor view as its lifecycle, view model store
        // and saved state owner.
        setContent(null, startScreenContent as @Composable () -> Unit)
        val serviceManager = networkServiceManager
        val connection = serviceManager.reloadTask
        val serviceContext = serviceManager.context
        // Flags 0 leave out BIND_AUTO_CREATE, so this bind does not create
        // NetworkForegroundService. The connection stays registered and is notified once the
        // service is running.
        serviceContext.bindService(Intent(serviceContext, NetworkForegroundService::class.java), connection, 0)
        // From API 33 POST_NOTIFICATIONS is a runtime permission. A result other than 0
        // (PERMISSION_GRANTED) means it is not granted yet, so the request is shown.
        if (sdkInt >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
        // A VIEW intent with a data URI is emitted with tryEmit, which does not suspend. The
        // profile section is then set to reopen on FileLinks.
        if (intent.action != null && intent.action == "android.intent.action.VIEW") {
            val uri = intent.data
            if (uri != null) {
                AppIntents.intent.tryEmit(uri)
                ProfileRoute.lastDestination = ProfileDestinations.FileLinks
            }
        }
        if (intent != null) {
            // Any notification_id extra is recorded as one FcmPushOpened event carrying that id.
            val notificationId = intent.getStringExtra("notification_id")
            if (notificationId != null) {
                val analyticEvent = FcmPushOpened(notificationId)
                (analyticService as AnalyticsEventTracker).trackEvent(analyticEvent)
            }
            val route = intent.getStringExtra("route")
            if (route != null) {
                // One route can match several checks. A "storage" or "datakeeper" match below
                // overwrites the pending tab that the journey check set.
                val melraZoDestination = pro.obnedor.core.navigation.destinations.destinationForRoute(route)
                if (melraZoDestination != null) {
                    NavigationHolder.pendingNavigateTo = melraZoDestination
                }
                val journeyDestination = pro.obnedor.core.navigation.destinations.fromRouteString(route)
                if (journeyDestination != null) {
                    StorageNavigationHolder.pendingNavigateTo = StorageDestinations.Files
                    AppUtils.pendingNavigateTo = journeyDestination
                }
                // Example: route "datakeeper" sets DataKeeper here, after any journey match and
                // whatever fromRouteString returned. Routes other than "storage" and "datakeeper"
                // leave the earlier values as they are.
                val navigationRoute = when (route) {
                    "storage" -> StorageDestinations.Files
                    "datakeeper" -> StorageDestinations.DataKeeper
                    else -> null
                }
                if (navigationRoute != null) {
                    StorageNavigationHolder.pendingNavigateTo = navigationRoute
                }
            }
        }
    }

    /**
     * Teardown runs before super.onDestroy. The service reference is cleared and the load scope
     * cancelled before unbinding, and the temp folder is emptied last.
     */
    public final override fun onDestroy() {
        val serviceManager = networkServiceManager
        serviceManager.service = null
        val serviceScope = serviceManager.loadFlow
        if (serviceScope != null) {
            serviceScope.cancel(null)
        }
        // unbindService throws for a connection that is not bound. Any Throwable here is only
        // logged, so the cleanup below still runs.
        try {
            serviceManager.context.unbindService(serviceManager.reloadTask)
        } catch (exc: Throwable) {
            logDebug(exc.stackTraceToString(), "clean")
        }
        val tempDir = File(StoragePaths.downloadsDir + "/" + StoragePaths.getDevPrefix() + "ObneDor Storage/temp/")
        // listFiles returns null when the folder is missing or unreadable, and then nothing is
        // deleted.
        val filesToRemove = tempDir.listFiles()
        if (filesToRemove != null) {
            for (file in filesToRemove) {
                try {
                    file.delete()
                    // Each path is rescanned after deletion so the media index can drop the
                    // removed file. A failure on one file is logged and the loop moves on.
                    MediaScannerConnection.scanFile(applicationContext, arrayOf(file.absolutePath.toString()), null, null)
                } catch (exc: Throwable) {
                    logDebug(exc, "clearTempDirectory")
                }
            }
        }
        logDebug("Destroy", "Activity")
        super.onDestroy()
    }

    public final override fun onPause() {
        // navigation!! throws NullPointerException if navigation is null at pause time.
        val authStore = (mainViewModel.value as MainViewModel).navigation!!.repository.appPreference
        // The pause time is saved only while unlocked. commit writes it before returning, and
        // lastSyncTime keeps a copy in memory.
        if (authStore.preferences.getBoolean("is_unlocked", false)) {
            val time = System.currentTimeMillis()
            val editor = authStore.encryptedPrefs.edit() as EncryptedEditor
            editor.putLong("time", time)
            editor.commit()
            authStore.lastSyncTime = time
        }
        super.onPause()
    }

    public final override fun onResume() {
        super.onResume()
        val authHelper = (mainViewModel.value as MainViewModel).appConfigRepository.appPreference
        val localTime = authHelper.lastSyncTime
        val prefs = authHelper.preferences
        // The in-memory lastSyncTime takes precedence. Only when it is null is the encrypted time
        // read, with 0 if none was ever saved, and the result is then cached for later resumes.
        val timeFromSave = if (localTime != null) localTime else authHelper.encryptedPrefs.getLong("time", 0L)
        authHelper.lastSyncTime = timeFromSave
        val autoLockEnabled = prefs.getBoolean("auto lock", false)
        // The window is 60000 ms with auto lock on and 300000 ms without it.
        val autoLockDuration = if (autoLockEnabled) 60000 else 300000
        // is_unlocked becomes true only while now is inside the window after the saved time. With
        // auto lock on and a pause at T, resuming at T + 45000 gives T + 45000 <= T + 60000, so
        // true; at T + 90000 it is false. With a saved time of 0 the current clock is past the
        // window, so the result is false.
        val outdated = System.currentTimeMillis() <= timeFromSave + autoLockDuration
        prefs.edit().putBoolean("is_unlocked", outdated).apply()
    }
}
