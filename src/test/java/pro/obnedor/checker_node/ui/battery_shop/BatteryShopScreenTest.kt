/*
 * Builds BatteryShopViewModel with billing seeded with two packs and no purchases, and waits for
 * Loaded. It then renders BatteryShopScreen and taps the second Buy. The tap must start a VIEW
 * intent whose URL carries the address, the pack size and the version, and the purchases must stay
 * empty.
 */
package pro.obnedor.checker_node.ui.battery_shop

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import app.ui.common.ComposeHelpers
import billing.BatteryProduct
import billing.CheckerServer
import billing.awaitOnMain
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import testsupport.ComposeHostActivity
import toast.ErrorToastPresenter

/** The battery shop's buy opens the web checkout for the pack; the app itself grants nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryShopScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule(order = 0)
    val hostActivity = ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun buyingAPackOpensTheWebCheckoutAndStaysUnpaid() {
        // The cached version "3.0 beta" appears in the URL as v=3.0beta, with the space removed.
        ComposeHelpers.cachedValue = "3.0 beta"
        val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
        // Two packs, 5 for 1.99 and 20 for 5.99. The second argument leaves the purchases empty.
        services.billing.setForTest(listOf(BatteryProduct(5, 1.99f), BatteryProduct(20, 5.99f)), emptyList())
        val model = BatteryShopViewModel(context, AnalyticsEventTracker(context), CheckerServer.account, services,
            ErrorToastPresenter(context, AppContextHolder(context)))
        // The test waits for Loaded before setContent, so the Buy buttons exist when it looks for
        // them.
        awaitOnMain(model.uiState) { it is Loaded }
        compose.setContent { BatteryShopScreen(viewModel = model) }

        // Index 1 is the second pack, which is why battery_count=20 is expected in the URL.
        compose.onAllNodesWithText("Buy")[1].performClick()
        // peekNextStartedActivity checks for a started activity without consuming it.
        // nextStartedActivity below then takes it.
        compose.waitUntil(5000) { shadowOf(context).peekNextStartedActivity() != null }

        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://mobile.shop.example/pay?n=137&p=stripe&a=${CheckerServer.ADDRESS}&uid=Android&battery_count=20&v=3.0beta",
            opened.dataString)
        // No purchase is recorded, because the checkout opens outside the app.
        assertEquals(emptyList<Any>(), services.billing.purchases.value)
    }
}
