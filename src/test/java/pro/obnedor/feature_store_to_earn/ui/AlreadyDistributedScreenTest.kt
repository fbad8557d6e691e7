/*
 * Renders the rewards screen over a live AlreadyDistributedViewModel and checks the amounts it
 * shows. The local checker server answers the rewards routes, and the store is refreshed after the
 * content is set. The test waits on the main thread until both the pending and the distributed
 * amount turn positive, then looks for their text nodes. The rules are ordered so that the host
 * activity rule runs before the compose rule.
 */
package pro.obnedor.feature_store_to_earn.ui

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.state.StateHolder
import billing.CheckerServer
import billing.awaitOnMain
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.feature_store_to_earn.ui.screens.first_load.AlreadyDistributedViewModel
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import store.StoredFiles
import store.rewardsRoutes
import store.unlockedStore
import testsupport.ComposeHostActivity

/** The Store & Earn rewards page shows the rewards API's answers (served on this machine). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlreadyDistributedScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule(order = 0)
    val hostActivity = ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun showsTheClaimableTbyAndWhatTheProgrammePaidOut() {
        CheckerServer(rewardsRoutes).use {
            val store = unlockedStore()
            // The model gets the server's account, fresh StoredFiles and StateHolder, and the
            // unlocked store that is refreshed below.
            val model = AlreadyDistributedViewModel(CheckerServer.account, StoredFiles(), store, StateHolder(), context, AnalyticsEventTracker(context))
            compose.setContent { AlreadyDistributedScreen(model) }
            // Starts the load that the awaits below wait for. The screen is already composed, so
            // it shows the values as they arrive.
            store.refresh(true)

            // awaitOnMain waits until the flow's value passes the check. Both amounts stay at 0.0
            // when nothing loads, so a value above 0.0 means the data arrived.
            awaitOnMain(model.pendingAmount) { it > 0.0 }
            awaitOnMain(model.distributedAmount) { it > 0.0 }
            compose.waitForIdle()
            // A pending 3.0 shows as "3 TBY" and a distributed 2500.0 as "2500 DE": whole amounts
            // are shown without decimals.
            compose.onNodeWithText("3 TBY").assertExists()
            compose.onNodeWithText("2500 DE").assertExists()
        }
    }
}
