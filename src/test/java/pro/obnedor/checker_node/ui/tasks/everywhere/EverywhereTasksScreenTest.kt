/*
 * Shows that tapping a special task row on EverywhereTasksScreen opens the task's completion form
 * and starts the task through the checker API. The CheckerServer answers the list GET with the
 * task not claimable and answers any POST under the tasks path with it claimable. A Claim button
 * can therefore appear only after the start request has been answered.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import testsupport.ComposeHostActivity
import toast.ErrorToastPresenter

/** The special tasks' row reaches the checker API: a task is started with its form opened (its claim: EverywhereTasksViewModelTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EverywhereTasksScreenTest {
    @get:Rule(order = 0)
    val hostActivity = ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * claimable is the only part that differs between the GET answer and the POST answer.
     */
    private fun tasks(claimable: Boolean) = """{"tasks":[],"daily_tasks":{"next_update":"2030-01-01T00:00:00Z","tasks":[]},"additional_tasks":[
        {"completed":false,"pending":false,"reward":300,"name":"tiktok_video","payload":{"completion_form":"https://form.example/3","claimable":$claimable,"id":3,"category":"special"}}]}"""

    @Test
    fun aTaskIsStartedWithItsFormOpened() {
        CheckerServer(mapOf("GET /api/v4/tasks/" to tasks(false), "POST /api/v4/tasks/" to tasks(true))).use { server ->
            val model = EverywhereTasksViewModel(context, Dispatchers.Default, AppServices(context, Dispatchers.IO, CheckerServer.account),
                ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context))
            compose.setContent {
                // Only the navigation local is provided, because the row's tap opens an external
                // form rather than a destination.
                CompositionLocalProvider(LocalMelraZoNavController provides rememberNavController()) { EverywhereTasksScreen(viewModel = model) }
            }
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Post a TikTok video about Obnedor")).fetchSemanticsNodes().isNotEmpty() }

            // The row is scrolled into view before the tap so the click lands on it.
            compose.onNodeWithText("Post a TikTok video about Obnedor").performScrollTo().performClick()
            // The form intent is read right after the tap, before the start request is awaited, so
            // the form does not wait on the server.
            assertEquals("https://form.example/3", shadowOf(context).nextStartedActivity.dataString)
            // The start answers the task as claimable.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Claim")).fetchSemanticsNodes().isNotEmpty() }
            // The last request is the start POST, and the Claim button waited for above comes from
            // its answer.
            assertEquals("POST /api/v4/tasks/${CheckerServer.ADDRESS}/start", server.requests.last())
        }
    }
}
