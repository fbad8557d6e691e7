/*
 * Checks that BatteryShopViewModel maps the store's products into BatteryProductItem entries with
 * the same counts, prices and order. It also checks that billing is connected once the state is
 * Loaded.
 */
package pro.obnedor.checker_node.ui.battery_shop

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.BatteryProduct
import billing.CheckerServer
import billing.awaitOnMain
import kotlinx.coroutines.Dispatchers
import model.BatteryProductItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryShopViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each call builds a new view model on the services passed in, so the test's seeded billing is
     * the one it reads.
     */
    private fun model(services: AppServices) = BatteryShopViewModel(context, AnalyticsEventTracker(context), CheckerServer.account, services,
        ErrorToastPresenter(context, AppContextHolder(context)))

    @Test
    fun theShopListsTheStoresBatteryPacks() {
        val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
        services.billing.setForTest(listOf(BatteryProduct(5, 1.99f), BatteryProduct(20, 5.99f)), emptyList())

        // Blocks until uiState becomes Loaded, then reads its product list.
        val loaded = awaitOnMain(model(services).uiState) { it is Loaded } as Loaded

        assertEquals(listOf(BatteryProductItem(5, 1.99f), BatteryProductItem(20, 5.99f)), loaded.products)
        // Loading the products leaves billing connected.
        assertEquals(true, services.billing.isConnected)
    }
}
