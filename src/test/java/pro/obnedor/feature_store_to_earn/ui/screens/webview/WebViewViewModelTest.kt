/*
 * Checks WebViewViewModel's navigation events and checkout tracking. A collector on the main
 * dispatcher records every destination the model emits. After the main looper idles, the three
 * calls must have produced the crypto, fiat and auto-backup destinations in order. The two buy
 * calls must also have tracked one begin_checkout each. The default locale is switched to Germany
 * before the model is built, and both country values come out as DE.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.webview

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.state.StateHolder
import billing.CheckerServer
import com.my.tracker.MyTracker
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import store.unlockedStore
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun buyingTbyTracksTheCheckoutAndOpensThePaymentScreenOfItsKind() {
        // Saved so the previous default locale can be put back at the end.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        // Built after the locale change; both country values checked below take the locale's
        // country, DE.
        val model = WebViewViewModel(context, AnalyticsEventTracker(context), StateHolder(), CheckerServer.account, unlockedStore())
        val seen = mutableListOf<AppDestinations>()
        // UNDISPATCHED starts collecting at once, before the navigate calls emit, so no
        // destination is missed.
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { model.navigationEvents.collect { seen += it } }

        // true leads to the crypto destination and a crypto checkout, and false to the fiat ones.
        model.navigateToBuyTby(true)
        model.navigateToBuyTby(false)
        model.navigateToAutoBackup()
        // Emissions reach the collector through the main looper; idling it delivers them before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AppDestinations.BuyTbyFromCrypto, AppDestinations.BuyTbyFromFiat, AppDestinations.AutoBackup), seen)
        val checkouts = MyTracker.getTrackedEvents().takeLast(2)
        // The last two tracked events are both checkouts, so navigateToAutoBackup tracked nothing
        // after them.
        assertEquals(listOf("begin_checkout" to mapOf("type" to "crypto"), "begin_checkout" to mapOf("type" to "fiat")), checkouts.map { it.key to it.value })
        assertEquals("DE", model.claimCountry)
        assertEquals("DE", model.taskCountry)
        Locale.setDefault(locale)
    }
}
