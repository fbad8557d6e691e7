/*
 * Tests the referral model. It takes its friends stats, boost, limit and balance from the watcher
 * status that the profile service loads. A profile that fails to load gives ReferralErrorState and
 * an error in the errors flow, and it clears the claim flag. The test starts the load with
 * profileService.refresh. The only request the server sees is that status GET.
 */
package pro.obnedor.checker_node.ui.referral

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import billing.awaitOnMain
import billing.statusJson
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun model(services: AppServices) = ReferralViewModel(
        context, AnalyticsEventTracker(context), CheckerServer.account, services, ErrorToastPresenter(context, AppContextHolder(context)))

    @Test
    fun theFriendsStatsComeFromTheNodesReferralStatus() {
        // statusJson builds the node at level 3 with a balance of 1500.
        CheckerServer(mapOf("GET /api/v4/watcher/" to "{${statusJson(level = 3, balance = 1500)}}")).use { server ->
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val model = model(services)
            services.profileService.refresh()

            val loaded = awaitOnMain(model.referralState) { it is ReferralLoaded && !it.isLoading } as ReferralLoaded
            // With otherLevels at zero, allStats matches level1.
            assertEquals(FriendsStats(1, 10.0), loaded.friendsState.allStats)
            assertEquals(FriendsStats(1, 10.0), loaded.friendsState.level1)
            assertEquals(FriendsStats(0, 0.0), loaded.friendsState.otherLevels)
            assertEquals(10, loaded.friendsState.boost)
            // A delta of 0.0 requires the limit to be exactly 100.0.
            assertEquals(100.0, loaded.friendsState.limit, 0.0)
            // The balance passed to statusJson comes through as wnBalance.
            assertEquals(1500L, loaded.wnBalance)
            assertFalse(loaded.isClaim)
            // single() shows that the model itself sends no request apart from the status load the
            // refresh starts.
            assertEquals("GET /api/v4/watcher/${CheckerServer.ADDRESS}/status/en", server.requests.single())
        }
    }

    @Test
    fun aProfileThatCannotBeLoadedGivesTheErrorStateAndReachesTheErrorStream() {
        CheckerServer(emptyMap()).use {
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val model = model(services)
            // Set to true before the refresh, so there is a claim for the failed load to end.
            model.claimingState.value = true
            services.profileService.refresh()

            assertEquals(ReferralErrorState(false), awaitOnMain(model.referralState) { it is ReferralErrorState })
            // The error can arrive after the state changes, so a second wait polls the errors flow
            // and ignores the state.
            awaitOnMain(model.referralState) { model.errors.value != null }
            // The failed request's message, no route, is carried unchanged as the TextError's
            // text.
            assertEquals("no route", (model.errors.value as app.content.TextError).text)
            // A failed profile load ends any claim in progress.
            assertFalse(model.claimingState.value)
        }
    }
}
