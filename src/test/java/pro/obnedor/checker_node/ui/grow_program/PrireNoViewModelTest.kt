/*
 * Tests the growth-program model. It loads the partner list from the partners endpoint into a
 * LoadedState and shows the onboarding only on the first visit. The test account passes everything
 * to CheckerServer.account except the onboarding record, which it keeps in a list. Every model
 * built on that account shares the list, so a second model sees the onboarding as already shown. A
 * server with no routes makes the load fail into the error state.
 */
package pro.obnedor.checker_node.ui.grow_program

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import app.session.AccountService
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrireNoViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * One active partner with no tasks; gp_start_at comes back as gpStartAt and the partner name
     * as the client name.
     */
    private val partners = """{"gp_start_at":1700000000,"partners":[{"partner":{"active":true,"color":"#ff0000","completed_tasks":0,"currency":"ACME",
        "currency_logo_url":"","description":"d","id":7,"completed":false,"logo_url":"","name":"Acme","recieved_rewards":[],"remaining_time":100,
        "total_bank":1000,"start_at":0,"end_at":10,"remaining_bank":500,"remaining_to_start":0,"limit_participants":10,"count_participants":2},"tasks":[]}]}"""

    /** The signed-in account, keeping the on-boardings shown as SessionRepositoryImpl does. */
    private val account = object : AccountService by CheckerServer.account {
        // This list is shared by every model built in a test, which is what makes the second visit
        // differ from the first.
        val shown = mutableListOf<String>()
        override fun hasShowedOnBoarding(screenName: String) = screenName in shown
        override fun addShowedOnBoarding(screenName: String) { shown += screenName }
    }

    private fun model(services: AppServices) = PrireNoViewModel(
        services, ErrorToastPresenter(context, AppContextHolder(context)), account, AnalyticsEventTracker(context))

    @Test
    fun theClientsLoadAndTheOnboardingShowsOnTheFirstVisitOnly() {
        CheckerServer(mapOf("GET /api/v4/partners/" to partners)).use { server ->
            val services = AppServices(context, Dispatchers.IO, account)
            // The wait skips any loading LoadedState until isLoading is false, so the clients list
            // is complete when read.
            val first = awaitOnMain(model(services).uiState) { it is LoadedState && !it.isLoading } as LoadedState
            assertEquals(listOf("Acme"), first.clients.map { it.name })
            assertEquals(1700000000L, first.gpStartAt)
            assertEquals(true, first.showOnboarding)
            // The first request goes to the account's address under the partners path, with the
            // language suffix.
            assertEquals("GET /api/v4/partners/${CheckerServer.ADDRESS}/en", server.requests.first())

            // A second model on the same services and account: the first visit recorded the
            // onboarding in shown, so this one reports showOnboarding false.
            val again = awaitOnMain(model(services).uiState) { it is LoadedState } as LoadedState
            assertEquals(false, again.showOnboarding)
        }
    }

    @Test
    fun clientsThatCannotBeLoadedGiveTheErrorState() {
        CheckerServer(emptyMap()).use {
            // With no routes every request fails, and the wait returns the first
            // PrireNoErrorState.
            val state = awaitOnMain(model(AppServices(context, Dispatchers.IO, account)).uiState) { it is PrireNoErrorState }
            // The state is compared by value, with false as its argument after the failed load.
            assertEquals(PrireNoErrorState(false), state)
        }
    }
}
