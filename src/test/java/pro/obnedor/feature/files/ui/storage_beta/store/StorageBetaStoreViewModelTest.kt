/*
 * Drives the reward store model through one purchase. The shop GET gives a balance of 20 and one
 * item priced 15, the item's row action opens its popup, and the popup's buy action posts the
 * purchase. The buy reply sets new_balance to 5, which is 20 minus 15. The model must then show
 * that balance, close the popup, keep the user address and record the item as purchased.
 */
package pro.obnedor.feature.files.ui.storage_beta.store

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import billing.awaitOnMain
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The reward store lists the shop and buys the item the user picks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageBetaStoreViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun buyingAnItemPostsItsCodeAndKeepsTheNewBalance() {
        // A balance of 20 and a price of 15 leave 5, the new_balance the buy reply returns.
        val shop = """{"balance":20,"enabled":true,"items":[{"code":"frame_gold","light_image_url":"l","dark_image_url":"d","price":15,"title":"Gold frame","description":"x","tags":[]}]}"""
        CheckerServer(mapOf(
            "GET /api/v4/beta/${CheckerServer.ADDRESS}/shop/" to shop,
            "POST /api/v4/beta/${CheckerServer.ADDRESS}/shop/buy/" to """{"new_balance":5,"achievements":null}""",
        )).use { server ->
            val model = StorageBetaStoreViewModel(
                Dispatchers.IO, context, AnalyticsEventTracker(context), CheckerServer.account,
                AppServices(context, Dispatchers.IO, CheckerServer.account), ErrorToastPresenter(context, AppContextHolder(context))
            )
            val loaded = awaitOnMain(model.state) { it is Loaded } as Loaded
            assertEquals(20, loaded.data.balance)
            // single() also checks that the shop parsed to exactly one item.
            val item = loaded.data.items.single()

            // The item's row opens its popup, and the popup's buy buys it (StoreLoadingAction 0 and 1).
            val send: (Any?) -> Unit = { model.messages.value = it }
            StoreLoadingAction(send, item, 0).invoke()
            // Waits until the popup is shown and holds this exact item before buying.
            awaitOnMain(model.state) { it is Loaded && it.popupVisibility && it.currentItem == item }
            StoreLoadingAction(send, item, 1).invoke()

            // All four conditions are awaited together, because the purchased item, the end of
            // loading and the new balance may arrive in separate states.
            val bought = awaitOnMain(model.state) { it is Loaded && it.purchasedItem == item && !it.isLoading && it.data.balance == 5 } as Loaded
            assertEquals(5, bought.data.balance)
            assertEquals(false, bought.popupVisibility)
            assertEquals(CheckerServer.ADDRESS, bought.userAddress)
            // The logged buy request ends with "en" after the served path.
            assert(server.requests.contains("POST /api/v4/beta/${CheckerServer.ADDRESS}/shop/buy/en"))
        }
    }
}
