/*
 * Tests the partner-task screen. Its model picks the client whose id matches the clientId in its
 * SavedStateHandle out of the partner list. With the Compose UI on top, tapping Open on an open
 * task starts the task on the server and launches a view intent for the task link. Tapping Check
 * then replaces the client with the server's answer and shows the reward popup until the main
 * looper runs its timed hide. Each server answer carries a different client name, so the test can
 * tell which answer the state holds.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import app.rewards2.TaskStatus2
import billing.CheckerServer
import billing.awaitOnMain
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import pro.obnedor.storage.R
import testsupport.ComposeHostActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrireNoTasksViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Every partner has one subscription task with id 1 and the reward text 5 ACME; the tests vary
     * only the id, name and task status.
     */
    private fun partner(id: Long, name: String, status: String = "completed") = """{"partner":{"active":true,"color":"#ff0000","completed_tasks":0,"currency":"ACME","currency_logo_url":"",
        "description":"d","id":$id,"completed":false,"logo_url":"","name":"$name","recieved_rewards":[],"remaining_time":100,"total_bank":1000,
        "start_at":0,"end_at":10,"remaining_bank":500,"remaining_to_start":0,"limit_participants":10,"count_participants":2},
        "tasks":[{"description":"Subscribe","id":1,"link":"https://partner.example","reward":{"logo_url":"","reward_description":"5 ACME"},
        "seq_num":1,"subscription_source":"youtube","title":"Subscribe","type":"subscription","video_preview":"","status":"$status"}]}"""

    @Test
    fun theScreenShowsTheClientOfItsRoute() {
        // Two partners are served with the wanted one second, so a model that took the first entry
        // would fail the name check.
        CheckerServer(mapOf("GET /api/v4/partners/" to """{"gp_start_at":0,"partners":[${partner(3, "Other")},${partner(7, "Acme")}]}""")).use { server ->
            val model = PrireNoTasksViewModel(SavedStateHandle(mapOf("clientId" to 7L)), context, AppServices(context, Dispatchers.IO, CheckerServer.account),
                ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context))

            // The wait needs a non-null client, so it does not return a Loaded state that lacks
            // one.
            val loaded = awaitOnMain(model.state) { it is Loaded && it.client != null } as Loaded

            assertEquals("Acme", loaded.client!!.name)
            // The task's status string completed is read as TaskStatus2.COMPLETED.
            assertEquals(TaskStatus2.COMPLETED, (loaded.client!!.tasks.single() as app.rewards2.Task).status)
            assertTrue(server.requests.contains("GET /api/v4/partners/${CheckerServer.ADDRESS}/en"))
        }
    }

    /**
     * Order 0 makes the host activity rule the outer one, so it is set up before the compose rule
     * at order 1 starts.
     */
    @get:Rule(order = 0)
    val hostActivity = ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun anOpenTaskIsStartedAndOpened_thenItsCheckShowsTheReward() {
        // The start and check routes carry the account's address. Each answer wraps a partner in
        // data with an empty error, and the renamed client shows which answer was applied.
        val routes = mapOf(
            "GET /api/v4/partners/" to """{"gp_start_at":0,"partners":[${partner(7, "Acme", status = "open")}]}""",
            "POST /api/v4/partners/${CheckerServer.ADDRESS}/tasks/start" to """{"error":"","data":${partner(7, "Acme Started", status = "open")}}""",
            "POST /api/v4/partners/${CheckerServer.ADDRESS}/tasks/check" to """{"error":"","data":${partner(7, "Acme Done", status = "completed")}}""",
        )
        CheckerServer(routes).use { server ->
            val model = PrireNoTasksViewModel(SavedStateHandle(mapOf("clientId" to 7L)), context, AppServices(context, Dispatchers.IO, CheckerServer.account),
                ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context))
            compose.setContent { PrireNoTasksRoute(viewModel = model) }
            // The Open button comes from the loaded client, so the test waits for it before
            // clicking.
            awaitOnMain(model.state) { it is Loaded && it.client != null }

            compose.onNodeWithText(context.getString(R.string.open)).performClick()
            // Robolectric records activities started from the application on its shadow, so the
            // intent from the Open tap can be read without a real browser.
            val opened = shadowOf(context).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(Uri.parse("https://partner.example"), opened.data)
            awaitOnMain(model.state) { it is Loaded && it.client?.name == "Acme Started" }
            // bodies are read by the same index as requests, so this finds the start POST's body,
            // which names partner 7 and task 1.
            assertEquals("""{"partner_id":7,"task_id":1}""", server.bodies[server.requests.indexOf("POST /api/v4/partners/${CheckerServer.ADDRESS}/tasks/start")])

            compose.onNodeWithText(context.getString(R.string.check)).performClick()
            // Check posts to the check route, whose answer is completed; the popup flag marks that
            // answer as applied.
            awaitOnMain(model.state) { it is Loaded && it.isShowRewardPopup }
            // The answered client replaces the listed one; the reward shows for 1500 ms.
            compose.onNodeWithText("Acme Done").assertExists()
            // The popup text is the congrats string, a space, and the task's reward description.
            compose.onNodeWithText(context.getString(R.string.congrats) + " 5 ACME").assertExists()
            // Idling the main looper for that time runs the pending hide without a real wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            assertEquals(false, (model.state.value as Loaded).isShowRewardPopup)
        }
    }
}
