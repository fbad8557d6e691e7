/*
 * Drives AlreadyDistributedViewModel against the local checker server. With the rewards routes,
 * the model exposes the programme's distributed amount and the account's pending amount. With no
 * routes, it makes one request and keeps both amounts at zero. Each first-load event is reported
 * to MyTracker under its own name. model() builds every instance the same way around the store
 * under test.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.first_load

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.state.StateHolder
import billing.CheckerServer
import billing.awaitOnMain
import com.my.tracker.MyTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import store.StoredFiles
import store.rewardsRoutes
import store.unlockedStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlreadyDistributedViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun model(store: store.StoreRepository) =
        AlreadyDistributedViewModel(CheckerServer.account, StoredFiles(), store, StateHolder(), context, AnalyticsEventTracker(context))

    @Test
    fun showsWhatTheProgrammePaidOutAndWhatTheAccountMayClaim() {
        CheckerServer(rewardsRoutes).use {
            val store = unlockedStore()
            val model = model(store)
            store.refresh(true)

            // The programme paid out 2500.0 and the account may claim 3.0. The 1e-9 tolerance
            // absorbs floating-point rounding.
            assertEquals(2500.0, awaitOnMain(model.distributedAmount) { it > 0.0 }, 1e-9)
            assertEquals(3.0, awaitOnMain(model.pendingAmount) { it > 0.0 }, 1e-9)
        }
    }

    @Test
    fun aFailedLoadLeavesTheAmountsAtZero() {
        CheckerServer(emptyMap()).use { server ->
            val store = unlockedStore()
            val model = model(store)
            store.refresh(true)

            val end = System.currentTimeMillis() + 5_000
            // Waits up to 5 000 ms for the first request to reach the server. It then idles the
            // main looper so the model has handled the failure before the checks.
            while (server.requests.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // Exactly one request, the params one: after it fails, no further request follows.
            assertEquals(listOf("GET /api/v1/params"), server.requests)
            assertEquals(0.0, model.distributedAmount.value, 0.0)
            assertEquals(0.0, model.pendingAmount.value, 0.0)
        }
    }

    @Test
    fun eachTapIsTrackedUnderItsOwnName() {
        val model = model(unlockedStore())
        // The three events go out in this order, so the last three tracked keys must match it.
        // Claim is tracked as claimOpened, unlike the snake-case names of the other two.
        model.onEvent(FirstLoadEvent.Boost)
        model.onEvent(FirstLoadEvent.Claim)
        model.onEvent(FirstLoadEvent.InviteFriends)
        assertEquals(listOf("opened_boosts", "claimOpened", "opened_invite_friends"), MyTracker.getTrackedEvents().takeLast(3).map { it.key })
    }
}
