/*
 * Drives LegendaryTasksScreen with two legendary cards. Tapping the card that is not claimable
 * opens its form and starts it, and the claimable card's Claim button submits it by id. Every POST
 * under the tasks path gets the unchanged list back, so card states stay as served and only one
 * card ever shows Claim.
 */
package pro.obnedor.checker_node.ui.tasks.legendary

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The legendary tasks' cards (the first commit's LegendaryTaskCard): one opens its form and is started, a claimable one is claimed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegendaryTasksScreenTest {
    @get:Rule(order = 0)
    val hostActivity = ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * big_ben is not claimable and mars is, so the screen offers Claim only on mars, whose id 5
     * the submit must carry.
     */
    private val tasks = """{"tasks":[],"daily_tasks":{"next_update":"2030-01-01T00:00:00Z","tasks":[]},"additional_tasks":[
        {"completed":false,"pending":false,"reward":900000,"name":"big_ben","payload":{"completion_form":"https://form.example/1","claimable":false,"id":10,"category":"legendary"}},
        {"completed":false,"pending":false,"reward":500,"name":"mars","payload":{"completion_form":"https://form.example/2","claimable":true,"id":5,"category":"legendary"}}]}"""

    @Test
    fun aTaskIsStartedWithItsFormOpenedAndAClaimableOneClaimed() {
        CheckerServer(mapOf("GET /api/v4/tasks/" to tasks, "POST /api/v4/tasks/" to tasks)).use { server ->
            val model = LegendaryTasksViewModel(context, Dispatchers.Default, AppServices(context, Dispatchers.IO, CheckerServer.account),
                ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context))
            compose.setContent { LegendaryTasksScreen(viewModel = model) }
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Take a photo with Big Ben and post it")).fetchSemanticsNodes().isNotEmpty() }

            // Tapping the card opens its completion form at once.
            compose.onNodeWithText("Take a photo with Big Ben and post it").performClick()
            assertEquals("https://form.example/1", shadowOf(context).nextStartedActivity.dataString)
            // The start request follows the form intent, so it is awaited.
            compose.waitUntil(10_000) { server.requests.any { it.startsWith("POST /api/v4/tasks/${CheckerServer.ADDRESS}/start") } }

            // onNodeWithText needs exactly one match. The start's answer leaves big_ben
            // unclaimable, so the only Claim button belongs to mars.
            compose.onNodeWithText("Claim").performClick()
            compose.waitUntil(10_000) { server.requests.any { it.startsWith("POST /api/v4/tasks/${CheckerServer.ADDRESS}/submit") } }
            // The last body recorded is the submit's, which names the card by its id.
            assertTrue(server.bodies.last().contains("\"id\":5"))
        }
    }
}
