/*
 * Drives the task hub screen under Robolectric against a CheckerServer that answers the task list
 * request with one canned body. That body holds a social task, a daily task, a share campaign and
 * a custom link task. The first test hosts TasksScreen in a NavHost whose share and social
 * destinations are plain texts, so a tap only has to reach the right route. The second test hosts
 * the screen without a graph and checks the intent that the custom task's button starts. Each test
 * builds its own TasksViewModel inside the server's use block, so the server is closed when the
 * test ends.
 */
package pro.obnedor.checker_node.ui.tasks

import android.app.Application
import android.content.Intent
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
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
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.core_compose.navigation.LocalNavHostController
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import testsupport.ComposeHostActivity
import toast.ErrorToastPresenter

/** The task hub (the first commit's TasksScreenContent): share card, daily tasks and the kinds of task, each opening its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TasksScreenTest {
    /**
     * Order 0 makes this the outer rule, so it is set up before the compose rule and torn down
     * after it.
     */
    @get:Rule(order = 0)
    val hostActivity = ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The daily task has progress 1 of 3, which the hub shows as 1/3. The custom task is a link
     * with a null button_route, so its button has only button_url to open.
     */
    private val tasks = """{"tasks":[{"reward":10,"completed":false,"pending":false,"name":"follow_x"}],
        "daily_tasks":{"next_update":"2030-01-01T00:00:00Z","tasks":[{"name":"scan","progress":1,"required_progress":3,"claimed":false}]},
        "additional_tasks":[{"completed":false,"pending":false,"reward":300,"name":"share_campaign","payload":{"status":"rejected","campaign_id":"c-1",
        "copy_link":"https://storage.example/r/abc","platforms":[],"start_question":"q1","questions":[],"topics":[],"selected_platform_id":2,"selected_topic_id":4}}],
        "custom_tasks":[{"id":1,"type":"link","completed":false,"title":"Visit the blog","description":"d","button_route":null,"button_url":"https://blog.example","reward":{"amount":5,"name":"WN","image_url":""}}]}"""

    @Test
    fun theHubOpensTheShareCampaignAndEachKindOfTask() {
        CheckerServer(mapOf("GET /api/v4/tasks/" to tasks)).use {
            val model = TasksViewModel(Dispatchers.Default, AnalyticsEventTracker(context), AppServices(context, Dispatchers.IO, CheckerServer.account),
                ErrorToastPresenter(context, AppContextHolder(context)))
            // This is lateinit because the controller exists only once setContent composes, and
            // the assertions after composition read it from outside.
            lateinit var nav: NavHostController
            compose.setContent {
                nav = rememberNavController()
                // TasksScreen reaches its controller through this local rather than a parameter,
                // so the NavHost's own controller must be provided here for taps to move it.
                CompositionLocalProvider(LocalMelraZoNavController provides nav) {
                    NavHost(nav, startDestination = MelraZoDestinations.Tasks) {
                        composable<MelraZoDestinations.Tasks> { TasksScreen(viewModel = model) }
                        composable<MelraZoDestinations.ShareTasks> { Text("route ShareTasks") }
                        composable<MelraZoDestinations.SocialTasks> { Text("route SocialTasks") }
                    }
                }
            }
            // The share card's text appears only after the list has loaded, so the taps below
            // never meet the empty state. The wait allows up to 30 seconds because loading runs on
            // real dispatchers.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Spread the word")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("scan").assertExists()
            compose.onNodeWithText("1/3").assertExists()

            compose.onNodeWithText("Share task").performClick()
            compose.onNodeWithText("route ShareTasks").assertExists()
            // This returns to the hub before the second tap, driving the controller on the UI
            // thread.
            compose.runOnUiThread { nav.popBackStack() }
            // The social entry may lie outside the visible area, so it is scrolled into view
            // before the click is injected.
            compose.onNodeWithText("Social").performScrollTo().performClick()
            compose.onNodeWithText("route SocialTasks").assertExists()
            // Checks the typed route on top of the back stack, not just the text on screen.
            assertTrue(nav.currentDestination!!.hasRoute<MelraZoDestinations.SocialTasks>())
        }
    }

    @Test
    fun aCustomTasksButtonOpensItsLink() {
        CheckerServer(mapOf("GET /api/v4/tasks/" to tasks)).use {
            val model = TasksViewModel(Dispatchers.Default, AnalyticsEventTracker(context), AppServices(context, Dispatchers.IO, CheckerServer.account),
                ErrorToastPresenter(context, AppContextHolder(context)))
            compose.setContent {
                val nav = rememberNavController()
                // No NavHost is set up, and both navigation locals hold the same graphless
                // controller, so this test covers only the external intent the button starts.
                CompositionLocalProvider(LocalMelraZoNavController provides nav, LocalNavHostController provides nav) { TasksScreen(viewModel = model) }
            }
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Visit the blog")).fetchSemanticsNodes().isNotEmpty() }
            // The first node labelled Claim is taken because more than one task can show that
            // label. As the assertions below check, its tap starts an ACTION_VIEW intent for the
            // custom task's button_url.
            compose.onAllNodesWithText("Claim").onFirst().performClick()
            // Robolectric records started intents instead of launching them, and
            // nextStartedActivity takes the oldest one off that queue.
            val intent = shadowOf(context).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https://blog.example", intent.dataString)
        }
    }
}
