package app.main

import app.tasks2.o0_2
import app.ui.dispatch.c0_2
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import app.actions.f0_2
import app.actions.g0_2
import app.actions.p_2
import app.actions.q_2
import app.actions.r_2
import app.actions.s_2
import app.actions.t_2
import app.ui2.h_2
import e0.a2_2
import g5.k0_2
import app.core.x_2
import app.events.d4_2
import app.events.m4_2
import app.events.y_2
import java.io.File
import java.util.Locale
import app.content.b1_2
import app.content.w_2
import pro.obnedor.core_compose.navigation.StorageDestinations
import pro.obnedor.feature.profile.ui.ProfileDestinations
import pro.obnedor.feature_data_load_service.service.NetworkForegroundService
import pro.obnedor.storage.presentation.MainViewModel
import u2.h1_2

abstract class MainActivity : BaseComponentActivity() {
    lateinit var navigationProviderStore: pm.c_2
    lateinit var networkServiceManager: eq.k_2
    lateinit var toastService: tq.b_2
    lateinit var checkLanguageUseCase: x_2
    lateinit var analyticService: d4_2
    val permissionLauncher: f.i_2
    val mainViewModel: b8.b_2

    init {
        val contract = o0_2(7)
        val callback = fk.f_2(16)
        val registry = j
        // The key takes the current value of h and then increments it. If h is 3, the key is
        // "activity_rq#3" and h becomes 4, so repeated registrations never share a key.
        permissionLauncher = registry.c("activity_rq#" + h.getAndIncrement(), this, contract, callback)
        // Through ActivityLazyProvider, indices 0, 1 and 2 map to c(), f() and d(), used as the
        // factory, store and extras producers.
        val factoryProducer = ActivityLazyProvider(this, 0)
        val viewModelClass = MainViewModel::class
        val storeProducer = ActivityLazyProvider(this, 1)
        val extrasProducer = ActivityLazyProvider(this, 2)
        val viewModelLazy = b8.b_2()
        viewModelLazy.b = viewModelClass
        viewModelLazy.a = storeProducer
        viewModelLazy.c = factoryProducer
        viewModelLazy.d = extrasProducer
        mainViewModel = viewModelLazy
    }

    public final override fun onCreate(savedInstanceState: Bundle?) {
        ne.b_2.q("Create", "Activity")
        // The splash helper depends on API level (31 and up uses h4.b_2), and s() runs before
        // super.onCreate.
        val startSplash = if (Build.VERSION.SDK_INT >= 31) h4.b_2(this) else a5.t_2(this)
        startSplash.s()
        super.onCreate(savedInstanceState)
        requestedOrientation = 1
        val languageUseCase = checkLanguageUseCase
        // Falls back to Locale.getDefault() when the configuration has no first locale.
        val location = (languageUseCase.c as m4_2).a.resources.configuration.locales.get(0) ?: Locale.getDefault()
        val storage = languageUseCase.b as vn.a_2
        val previousLanguage = storage.l.getString("lastLanguage", null)
        // G() runs only when the stored lastLanguage differs, which includes first launch when
        // none is stored. A w_2 thrown there is ignored, and the new language is still saved.
        if (previousLanguage != location.language) {
            try {
                (languageUseCase.d as x_2).G()
            } catch (exc: w_2) {}
            val language = location.language
            storage.l.edit().putString("lastLanguage", language).apply()
        }
        val detectDarkMode = f0_2.b
        val statusBarStyle = g0_2(0, 0, detectDarkMode)
        val navigationBarStyle = g0_2(p_2.a, p_2.b, detectDarkMode)
        val decorView = window.decorView
        val statusBarIsDark = detectDarkMode.invoke(decorView.resources) as Boolean
        val navigationBarIsDark = detectDarkMode.invoke(decorView.resources) as Boolean
        val sdkInt = Build.VERSION.SDK_INT
        // The helper is picked by API level: 30 and up, 29, 28, or the base q_2 below 28.
        val windowInsetsController: q_2 = if (sdkInt >= 30) t_2() else if (sdkInt >= 29) s_2() else if (sdkInt >= 28) r_2() else q_2()
        windowInsetsController.b(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
        windowInsetsController.a(window)
        val mainActivityEntry = a2_2.d(s1.m_2.b, 1.0f)
        val startScreenContent = m1.e_2(-1183764984, MainContent(this, mainActivityEntry, 1), true)
        val contentView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        val splashRootView = contentView.getChildAt(0)
        // An existing h1_2 at the top of the content view is reused. Otherwise a new one is added,
        // and the activity is attached to the decor view wherever k0_2 or y8.p_2 report none.
        if (splashRootView is h1_2) {
            splashRootView.setParentCompositionContext(null)
            splashRootView.setContent(startScreenContent)
        } else {
            val composeView = h1_2(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(startScreenContent)
            val rootView = window.decorView
            if (k0_2.e(rootView) == null) {
                k0_2.i(rootView, this)
            }
            if (k0_2.f(rootView) == null) {
                k0_2.j(rootView, this)
            }
            if (y8.p_2.T(rootView) == null) {
                y8.p_2.b0(rootView, this)
            }
            setContentView(composeView, h_2.a)
        }
        val serviceManager = networkServiceManager
        val connection = serviceManager.c
        val serviceContext = serviceManager.a
        // Flag 0 omits BIND_AUTO_CREATE, so this call never starts the service itself.
        serviceContext.bindService(Intent(serviceContext, NetworkForegroundService::class.java), connection, 0)
        // The notification permission is requested only on API 33 and up, and only when the check
        // does not return 0.
        if (sdkInt >= 33 && y3.b_2.a(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            permissionLauncher.a("android.permission.POST_NOTIFICATIONS")
        }
        if (intent.action != null && intent.action == "android.intent.action.VIEW") {
            val uri = intent.data
            if (uri != null) {
                km.a_2.b = uri
                pro.obnedor.feature.profile.ui.c_2.a = ProfileDestinations.FileLinks
            }
        }
        // The notification_id and route extras are handled independently; one intent may carry
        // both.
        if (intent != null) {
            val notificationId = intent.getStringExtra("notification_id")
            if (notificationId != null) {
                val analyticEvent = y_2(notificationId)
                (analyticService as pro.obnedor.storage.data.repository.a_2).a(analyticEvent)
            }
            val route = intent.getStringExtra("route")
            if (route != null) {
                // One route can match several checks. A "storage" or "datakeeper" match below
                // overwrites the ua.i_2.a value that g_2 set.
                val melraZoDestination = pro.obnedor.core.navigation.destinations.h_2.a(route)
                if (melraZoDestination != null) {
                    qm.b_2.a = melraZoDestination
                }
                val journeyDestination = pro.obnedor.core.navigation.destinations.g_2.a(route)
                if (journeyDestination != null) {
                    ua.i_2.a = StorageDestinations.Files
                    ab.m_2.a = journeyDestination
                }
                val navigationRoute = when (route) {
                    "storage" -> StorageDestinations.Files
                    "datakeeper" -> StorageDestinations.DataKeeper
                    else -> null
                }
                if (navigationRoute != null) {
                    ua.i_2.a = navigationRoute
                }
            }
        }
    }

    public final override fun onDestroy() {
        val serviceManager = networkServiceManager
        serviceManager.b = null
        val serviceScope = serviceManager.f
        if (serviceScope != null) {
            c0_2.h(serviceScope, null)
        }
        // unbindService throws if no binding is registered. The error is logged and cleanup
        // continues.
        try {
            serviceManager.a.unbindService(serviceManager.c)
        } catch (exc: Throwable) {
            ne.b_2.q(x8.f0_2.T(exc), "clean")
        }
        val imageCompressor = (mainViewModel.value as MainViewModel).d.a.b as xn.b_2
        val tempDir = File(pro.obnedor.checker_node.a_2.A(b1_2.a, "/", b1_2.a(), "ObneDor Storage/temp/"))
        val filesToRemove = tempDir.listFiles()
        // listFiles() returns null when the directory is missing, which skips the loop. A failure
        // on one file does not stop the rest.
        if (filesToRemove != null) {
            for (file in filesToRemove) {
                try {
                    file.delete()
                    // Each removed path is passed to the media scanner so its entry is refreshed.
                    MediaScannerConnection.scanFile(imageCompressor.a, arrayOf(file.absolutePath.toString()), null, null)
                } catch (exc: Throwable) {
                    ne.b_2.q(exc, "clearTempDirectory")
                }
            }
        }
        ne.b_2.q("Destroy", "Activity")
        super.onDestroy()
    }

    public final override fun onPause() {
        val authStore = (mainViewModel.value as MainViewModel).c.a.a
        // The pause time is saved only while unlocked. commit writes it before returning, and e
        // keeps a copy in memory.
        if (authStore.l.getBoolean("is_unlocked", false)) {
            val time = System.currentTimeMillis()
            val editor = authStore.k.edit() as m8.a_2
            editor.putLong("time", time)
            editor.commit()
            authStore.e = time
        }
        super.onPause()
    }

    public final override fun onResume() {
        super.onResume()
        val authHelper = (mainViewModel.value as MainViewModel).b.a
        val localTime = authHelper.e
        val prefs = authHelper.l
        // The in-memory time wins over the stored one; with neither, the value is 0.
        val timeFromSave = if (localTime != null) localTime else authHelper.k.getLong("time", 0L)
        authHelper.e = timeFromSave
        val autoLockEnabled = prefs.getBoolean("auto lock", false)
        // Auto lock shortens the window from 300000 ms (five minutes) to 60000 ms (one minute).
        val autoLockDuration = if (autoLockEnabled) 60000 else 300000
        // Stays unlocked only while now is within the window after the saved time. Saved at
        // 1000000 with auto lock on, it stays true until 1060000. A saved time of 0 almost always
        // gives false.
        val outdated = System.currentTimeMillis() <= timeFromSave + autoLockDuration
        prefs.edit().putBoolean("is_unlocked", outdated).apply()
    }
}
