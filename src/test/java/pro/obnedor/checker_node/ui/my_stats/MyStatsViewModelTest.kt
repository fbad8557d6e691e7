/*
 * Tests the statistics model. A good load fills LoadedState from the users statistics endpoint and
 * sends a bearer authorization. A failed load sends a toast through the shared toasts flow while
 * the state stays the loading object. The failure test starts collecting toasts before the model
 * exists, so a toast sent early is not missed. It guards the list with a lock because the
 * collector and the waiting code both touch it.
 */
package pro.obnedor.checker_node.ui.my_stats

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import billing.awaitOnMain
import common.toasts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter
import toast.ToastEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyStatsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Two chart points with checks 3 and 4, which the model keeps in order as point counts.
     */
    private val stats = """{"total_earned":1200,"node_launches":7,"first_check_at":1700000000,"last_check_at":1700086400,"region":"EU",
        "chart":{"period":7,"data_points":[{"date":1700000000,"checks":3},{"date":1700086400,"checks":4}]}}"""

    private fun model(services: AppServices) =
        MyStatsViewModel(services, ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context))

    @Test
    fun theNodesStatisticsLoadIntoTheScreenState() {
        CheckerServer(mapOf("GET /api/v4/users/" to stats)).use { server ->
            val loaded = awaitOnMain(model(AppServices(context, Dispatchers.IO, CheckerServer.account)).uiState) { it is LoadedState && !it.isLoading } as LoadedState

            assertEquals(false, loaded.isLoading)
            assertEquals(1200L, loaded.myStatsData.totalEarned)
            assertEquals(7, loaded.myStatsData.nodeLaunches)
            assertEquals(listOf(3, 4), loaded.myStatsData.chart.points.map { it.count })
            // single() proves the model made exactly one request, to the statistics path under the
            // account's address.
            assertEquals("GET /api/v4/users/${CheckerServer.ADDRESS}/statistics/en", server.requests.single())
            // The account's token goes out as a bearer header on that one request.
            assertEquals("Bearer token-1", server.authorizations.single())
        }
    }

    @Test
    fun aFailedLoadIsShownAsAToastAndTheScreenKeepsLoading() {
        val shown = mutableListOf<ToastEvent>()
        // Unconfined runs the launched collector at once, up to its first suspension, so it is
        // already subscribed when the model is built.
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch { toasts.collect { synchronized(shown) { shown += it } } }
        CheckerServer(emptyMap()).use {
            val model = model(AppServices(context, Dispatchers.IO, CheckerServer.account))
            // The predicate ignores the state and polls the toast list, so the wait ends on the
            // first toast, not on a state change.
            awaitOnMain(model.uiState) { synchronized(shown) { shown.isNotEmpty() } }

            // no route is the message a request gets from a server with no routes, passed on as
            // the toast text.
            assertEquals("no route", synchronized(shown) { shown.first().message })
            // assertSame: the state is still the MyStatsLoadingState object itself, neither loaded
            // nor an error.
            assertSame(MyStatsLoadingState, model.uiState.value)
        }
        // Cancelled after the server closes, so the collector does not outlive the test.
        collector.cancel()
    }
}
