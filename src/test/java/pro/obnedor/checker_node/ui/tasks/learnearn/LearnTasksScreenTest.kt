/*
 * Drives LearnTasksScreen through two learn videos. One video with no watch time is opened,
 * tracked and started; one whose wait is over is checked, confirmed and submitted. The
 * CheckerServer answers every tasks GET and POST with the same body and also serves the watcher
 * status, which the profile service loads before the model is built. The claim confirmation
 * depends on the node's profile, so the test waits for both the Open button and the loaded profile
 * before any tap.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import billing.statusJson
import com.my.tracker.MyTracker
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

/** A learn video is opened and reported watched; a video ready to check is claimed after the confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LearnTasksScreenTest {
    @get:Rule(order = 0)
    val hostActivity = ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * learn_basics has duration and time left both 0, while learn_ready has 60000 ms of duration
     * and none left. As a result, learn_basics shows Open and learn_ready shows Check.
     */
    private val tasks = """{"tasks":[],"daily_tasks":{"next_update":"2030-01-01T00:00:00Z","tasks":[]},"additional_tasks":[
        {"completed":false,"pending":false,"reward":50,"name":"learn_basics","payload":{"link":"https://video.example/1","start_timestamp":"2024-01-01T00:00:00Z","duration_ms":0,"left_ms":0,"image":"img","category":"basics"}},
        {"completed":false,"pending":false,"reward":20,"name":"learn_ready","payload":{"link":"https://video.example/2","start_timestamp":"2024-01-01T00:00:00Z","duration_ms":60000,"left_ms":0,"image":"img","category":"basics"}}]}"""

    @Test
    fun aVideoIsWatchedAndAReadyOneClaimedAfterConfirming() {
        CheckerServer(mapOf("GET /api/v4/tasks/" to tasks, "POST /api/v4/tasks/" to tasks, "GET /api/v4/watcher/" to "{${statusJson()}}")).use { server ->
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            // The refresh is started before the model is built so the profile can be in place by
            // the time Check is tapped.
            services.profileService.refresh()
            val model = LearnTasksViewModel(context, Dispatchers.Default, services, ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context))
            compose.setContent { LearnTasksScreen(viewModel = model) }
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Open")).fetchSemanticsNodes().isNotEmpty() && services.profileService.profile.value != null }

            compose.onNodeWithText("Open").performClick()
            assertEquals("https://video.example/1", shadowOf(context).nextStartedActivity.dataString)
            // The watch is tracked with the video link as its only parameter.
            assertTrue(MyTracker.getTrackedEvents().any { it.key == "wn_learn_task_watch" && it.value == mapOf("url" to "https://video.example/1") })
            // The start request goes out after the view intent, so it is awaited rather than
            // assumed.
            compose.waitUntil(10_000) { server.requests.any { it.endsWith("/start") } }
            assertTrue(server.bodies.last().contains("https://video.example/1"))

            // The check period of the node is over, so the claim asks first.
            compose.onNodeWithText("Check").performClick()
            // The dialog appears asynchronously, so the test waits for its title before pressing
            // OK.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Confirmation")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("OK").performClick()
            // The submit goes out after OK is pressed, so it is awaited.
            compose.waitUntil(10_000) { server.requests.any { it.endsWith("/submit") } }
            assertEquals("POST /api/v4/tasks/${CheckerServer.ADDRESS}/submit", server.requests.first { it.endsWith("/submit") })
            // Reads the body stored at the submit's position in requests, which relies on bodies
            // and requests being recorded one for one.
            assertTrue(server.bodies[server.requests.indexOfFirst { it.endsWith("/submit") }].contains("learn_ready"))
        }
    }
}
