/*
 * Renders the store screen against a fake server and checks the node card and the keys button. The
 * levels answer has no levels but requires keys, the keys answer has 2 available, and the watcher
 * status puts the node at level 3. The profile service refresh passes that status to the model.
 * Once STAGE 3 is on screen, a tap on the keys count makes the model build invite data holding the
 * node's address.
 */
package pro.obnedor.checker_node.ui.store

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import billing.awaitOnMain
import billing.statusJson
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import testsupport.ComposeHostActivity
import toast.ErrorToastPresenter

/** The stages page (the first commit's storeRefreshContent): the node card's stage, and the keys button's invite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreScreenTest {
    @get:Rule(order = 0)
    val hostActivity = ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Five keys earned, two available and no sources; the same summary is served inside the levels
     * answer and by the keys route.
     */
    private val keys = """{"total_keys_earned":5,"keys_available":2,"keys_sources":[]}"""

    @Test
    fun theNodeCardShowsTheStageAndTheKeysButtonInvitesFriends() {
        // The levels and keys routes include the account's address, and the general watcher route
        // answers the status.
        val routes = mapOf(
            "GET /api/v4/watcher/${CheckerServer.ADDRESS}/levels/" to """{"levels":[],"requires_key":true,"keys":$keys}""",
            "GET /api/v4/watcher/${CheckerServer.ADDRESS}/keys/" to keys,
            "GET /api/v4/watcher/" to "{${statusJson(level = 3, balance = 1500)}}",
        )
        CheckerServer(routes).use {
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val model = StoreViewModel(context, ErrorToastPresenter(context, AppContextHolder(context)), services, AnalyticsEventTracker(context),
                app.services.AppServices(context), CheckerServer.account)
            // Started after the model is built, so the model is in place when the status arrives.
            services.profileService.refresh()
            compose.setContent { StoreScreen(viewModel = model) }
            // The wait allows for background loading; the node card must show STAGE 3 exactly.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("STAGE 3")).fetchSemanticsNodes().isNotEmpty() }
            // Coming soon must be on screen alongside the stage.
            compose.onNodeWithText("Coming soon").assertExists()

            // 2 is the keys_available count shown on the keys button; the tap needs exactly one
            // node with that text.
            compose.onNodeWithText("2").performClick()
            // The invite data carries the same account address that the routes use.
            assertEquals(CheckerServer.ADDRESS, (awaitOnMain(model.uiState) { it is Loaded && it.inviteFriendsData != null } as Loaded).inviteFriendsData!!.address)
        }
    }
}
