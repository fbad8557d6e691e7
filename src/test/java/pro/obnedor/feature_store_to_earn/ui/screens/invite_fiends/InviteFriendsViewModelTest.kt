/*
 * Robolectric tests for InviteFriendsViewModel, run against a CheckerServer serving rewardsRoutes.
 * They wait on the view model's flows until data arrives and check which requests and
 * authorization headers reached the server. They also check that a locked store keeps the server
 * untouched, check the analytics event keys recorded for taps, and render the page content with
 * nothing loaded. Each server test closes its server through use when the block ends.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.store.StoreToEarnData
import app.store.StoreToEarnReferral
import app.store.StoreToEarnSettings
import billing.CheckerServer
import billing.awaitOnMain
import com.my.tracker.MyTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.feature_store_to_earn.data.retrofit.model.Stat
import pro.obnedor.storage.R
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import store.rewardsRoutes
import store.unlockedStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InviteFriendsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Order 0 makes the host activity rule the outer one, so it is set up before the compose rule
     * at order 1.
     */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun theReferralProgrammeLoadsFromTheRewardsApiWithTheAccountsToken() {
        CheckerServer(rewardsRoutes).use { server ->
            val model = InviteFriendsViewModel(context, CheckerServer.account, unlockedStore(), AnalyticsEventTracker(context))

            // awaitOnMain waits until the predicate holds for the flow's value and returns that
            // value; single() then also requires exactly one referral.
            val referrals = awaitOnMain(model.tasksFlow) { (it as List<*>).isNotEmpty() } as List<*>
            assertEquals(StoreToEarnReferral("0x1234...cdef", 1.0, 2.0, 0.5), referrals.single())
            awaitOnMain(model.pointsFlow) { it != null }
            // The value is read straight from the flow once the wait above has seen it non-null.
            assertEquals(1L, (model.pointsFlow.value as Stat).count)
            val status = awaitOnMain(model.referralsFlow) { it != null } as StoreToEarnData
            assertTrue(status.isAmbassador)
            // A delta of 0.0 demands exact equality of the claimable amount.
            assertEquals(3.0, status.availableToClaim.tby, 0.0)
            assertEquals(30000L, (model.claimsFlow.value as StoreToEarnSettings).maxApy)
            val address = CheckerServer.ADDRESS
            // containsAll tolerates extra requests; each entry is the method plus a path ending in
            // the account address.
            assertTrue(server.requests.containsAll(listOf("GET /api/v1/user/progress/$address", "GET /api/v1/user/referrals/$address")))
            // Comparing as a set means every recorded request used one of these two values and
            // both occurred: at least one without an authorization header and at least one with
            // the account's bearer token.
            assertEquals(setOf(null, "Bearer token-1"), server.authorizations.toSet())
        }
    }

    @Test
    fun nothingLoadsWhileTheAppIsLocked() {
        CheckerServer(rewardsRoutes).use { server ->
            val store = unlockedStore().apply { lockState.value = true }
            InviteFriendsViewModel(context, CheckerServer.account, store, AnalyticsEventTracker(context))

            // The fixed wait gives any load the view model might start time to reach the server
            // before checking that none did.
            Thread.sleep(200)
            assertEquals(emptyList<String>(), server.requests)
        }
    }

    @Test
    fun claimAndAmbassadorTapsAreTracked() {
        CheckerServer(rewardsRoutes).use {
            val model = InviteFriendsViewModel(context, CheckerServer.account, unlockedStore(), AnalyticsEventTracker(context))

            model.handleEvent(ClaimRewardEvent)
            // last() reads the most recent tracked event, so each assertion checks the event from
            // the tap just before it.
            assertEquals("claimOpened", MyTracker.getTrackedEvents().last().key)
            model.handleEvent(AmbassadorEvent)
            assertEquals("opened_became_ambassador", MyTracker.getTrackedEvents().last().key)
        }
    }

    @Test
    fun thePageShowsBeforeTheProgrammesProgressHasLoaded() {
        compose.setContent {
            // Nulls for the two progress arguments, an empty referral list, default settings and
            // no-op callbacks stand for the page before anything has loaded.
            InviteFriendsScreenKt.InviteFriendsContent(null, null, emptyList<StoreToEarnReferral>(), StoreToEarnSettings(), {}, {}, {}, {}, currentComposer, 0)
        }
        compose.onNodeWithText(context.getString(R.string.my_referrals)).assertExists()
    }
}
