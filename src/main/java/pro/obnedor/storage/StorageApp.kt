/*
 * Starts the app: WorkManager gets its workers from the injected factory, and onCreate runs a
 * fixed startup order. It seeds shared ComposeHelpers values, opens an install-referrer connection
 * and swaps in the full BouncyCastle "BC" provider before the base onCreate runs. It then bumps a
 * launch counter kept in both SharedState's cache and its preferences, initializes RemoteConfig
 * and EventCache, and configures MyTracker.
 */
package pro.obnedor.storage

import androidx.work.Configuration
import com.android.installreferrer.api.InstallReferrerClient
import com.my.tracker.MyTracker
import dr.RemoteConfig
import app.dispatch3.DispatchHandler as ForwardInterceptor
import app.di.StorageAppBase
import events.EventCache
import events.dataStore
import java.security.Security
import org.bouncycastle.jce.provider.BouncyCastleProvider
import app.ui.common.ComposeHelpers
import pf.ReferrerListener
import app.session.AccountService
import app.session.SessionRepositoryImpl as AccountServiceImpl
import androidx.work.DelegatingWorkerFactory as SettingsStore
import app.shared2.SharedState
import androidx.work.Configuration.Provider as AppComponentHolder

class StorageApp : StorageAppBase(), AppComponentHolder {
    /**
     * Read by workManagerConfiguration, so it must be assigned before WorkManager asks for its
     * configuration.
     */
    lateinit var dataStore: SettingsStore
    lateinit var accountService: AccountService

    /**
     * WorkManager builds the app's workers through the injected worker factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(dataStore).build()

    override fun onCreate() {
        // Each of these is set only while null, so earlier values survive, while the tag is
        // overwritten on every launch.
        if (ComposeHelpers.cachedString1 == null) ComposeHelpers.cachedString1 = "pro.obnedor.storage"
        if (ComposeHelpers.cachedFlag == null) ComposeHelpers.cachedFlag = false
        if (ComposeHelpers.cachedValue == null) ComposeHelpers.cachedValue = "3.0.0"
        ComposeHelpers.cachedTag = getString(R.string.camera_authority_fileprovider)
        // The connection is asynchronous, and ReferrerListener is given the client so it can
        // handle the result.
        InstallReferrerClient.newBuilder(applicationContext).build().also {
            val listener = ReferrerListener(it)
            it.startConnection(listener)
        }
        // Replace a registered non-BouncyCastle "BC" provider with the full BouncyCastle one
        val provider = Security.getProvider("BC")
        if (provider != null && provider.javaClass != BouncyCastleProvider::class.java) {
            Security.removeProvider("BC")
            // Position 1 gives BouncyCastle the highest priority among the installed providers.
            Security.insertProviderAt(BouncyCastleProvider(), 1)
        }
        super.onCreate()
        val storage = SharedState.getInstance(applicationContext)
        val prefs = storage.cachePreferences
        val cache = storage.cache
        // Count app launches
        val count = cache.get(START_COUNT) as Int?
            ?: prefs.getInt(START_COUNT, INITIAL_VALUE).also { cache.put(START_COUNT, it) }
        // The count comes from the cache, or else from prefs with a default of 0, and both then
        // store count + 1, so a first launch stores 1.
        cache.put(START_COUNT, count + 1)
        prefs.edit().putInt(START_COUNT, count + 1).apply()
        RemoteConfig.init(applicationContext, "3.0.0")
        EventCache.init(applicationContext, applicationContext.dataStore)

        val trackerConfig = MyTracker.getTrackerConfig()
        try {
            // A failed cast or an unassigned accountService lands in the catch, which leaves the
            // tracker without a custom user id.
            val account = (accountService as AccountServiceImpl).credentials
            MyTracker.getTrackerParams().setCustomUserId(account.address)
        } catch (ignored: Throwable) {
        }
        // The merged provider class ignores its kind for the OkHttp client.
        trackerConfig.setOkHttpClientProvider(ForwardInterceptor(0))
        MyTracker.initTracker("YOUR_MYTRACKER_SDK_KEY", this)
        MyTracker.setDebugMode(false)
    }

    companion object {
        private const val START_COUNT = "START"
        const val INITIAL_VALUE = 0
    }
}
