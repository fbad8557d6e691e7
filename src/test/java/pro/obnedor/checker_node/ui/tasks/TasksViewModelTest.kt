/*
 * Checks TasksViewModel against a CheckerServer serving canned task lists. One test covers how the
 * hub counts the open tasks of each kind; the other covers how a daily claim is sent and how its
 * answer becomes the new lists. The model starts loading when built, and awaitOnMain waits on a
 * state flow until a predicate holds and then returns that value, so each assertion reads a
 * settled state. Dispatchers.Default runs the model and Dispatchers.IO runs the services, so the
 * waits, not the call order, decide when a value is ready.
 */
package pro.obnedor.checker_node.ui.tasks

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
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
class TasksViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The counts follow from this body: follow_x is open and join_tg done, giving one social task.
     * mars is open and big_ben done, giving one legendary task. learn_basics gives one learn task,
     * and there is no share campaign, so the share count is zero.
     */
    private val tasks = """{"tasks":[{"reward":10,"completed":false,"pending":false,"name":"follow_x"},{"reward":10,"completed":true,"pending":false,"name":"join_tg"}],
        "daily_tasks":{"next_update":"2030-01-01T00:00:00Z","tasks":[{"name":"scan","progress":1,"required_progress":3,"claimed":false}]},
        "additional_tasks":[
        {"completed":false,"pending":false,"reward":50,"name":"learn_basics","payload":{"link":"https://video.example/1","start_timestamp":"2024-01-01T00:00:00Z","duration_ms":60000,"left_ms":30000,"image":"img","category":"basics"}},
        {"completed":true,"pending":false,"reward":900,"name":"big_ben","payload":{"completion_form":"https://form.example","claimable":false,"id":10,"category":"legendary"}},
        {"completed":false,"pending":false,"reward":900,"name":"mars","payload":{"completion_form":"https://form.example","claimable":false,"id":11,"category":"legendary"}}],
        "custom_tasks":[{"id":5,"type":"link","completed":false,"title":"Visit","description":"d","button_route":null,"button_url":"https://site.example","reward":{"amount":7,"name":"WN","image_url":""}}]}"""

    @Test
    fun theHubCountsTheOpenTasksOfEachKind() {
        CheckerServer(mapOf("GET /api/v4/tasks/" to tasks)).use { server ->
            val model = TasksViewModel(Dispatchers.Default, AnalyticsEventTracker(context), AppServices(context, Dispatchers.IO, CheckerServer.account),
                ErrorToastPresenter(context, AppContextHolder(context)))

            val loaded = awaitOnMain(model.uiState) { it is Loaded } as Loaded
            assertEquals(1, loaded.socialPendingCount)
            assertEquals(1, loaded.legendaryPendingCount)
            assertEquals(1, loaded.learnPendingCount)
            assertEquals(0, loaded.sharePendingCount)
            assertEquals(listOf("scan"), loaded.daily!!.map { it.name })
            // The daily timer's first component is the next_update instant expressed in epoch
            // milliseconds.
            assertEquals(java.time.Instant.parse("2030-01-01T00:00:00Z").toEpochMilli(), loaded.dailyTaskTimer.a)
            assertEquals(listOf(7L), loaded.customTasks.map { it.reward.amount })
            // The single map key answers the GET whose path continues with the node address and
            // the language, here en.
            assertEquals("GET /api/v4/tasks/${CheckerServer.ADDRESS}/en", server.requests.first())
        }
    }

    @Test
    fun aDailyClaimSendsTheTaskAndTheAnswerReplacesTheLists() {
        // Built by text replacement, so the claim's answer differs from the list only in the daily
        // task, which is now at 3 of 3 and claimed.
        val claimed = tasks.replace(""""progress":1,"required_progress":3,"claimed":false""", """"progress":3,"required_progress":3,"claimed":true""")
        CheckerServer(mapOf("GET /api/v4/tasks/" to tasks, "POST /api/v4/tasks/${CheckerServer.ADDRESS}/daily/claim" to claimed)).use { server ->
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val model = TasksViewModel(Dispatchers.Default, AnalyticsEventTracker(context), services, ErrorToastPresenter(context, AppContextHolder(context)))
            // the model loads the lists twice on start; the claim follows both loads
            awaitOnMain(services.tasks.isLoading) { !it && server.requests.count { r -> r.startsWith("GET") } == 2 }

            // If a GET answer still showing the task unclaimed arrived after the claim's answer,
            // it would replace the claimed lists; that is why the claim waits for both loads.
            model.claimDailyTask("scan")
            // pendingClaim is set before the request returns, so the task can be marked as being
            // claimed while the request is in flight.
            assertEquals("scan", model.pendingClaim.value)
            // The claim's answer replaces the daily list, so progress goes from 1 to 3 without
            // another GET.
            val loaded = awaitOnMain(model.uiState) { (it as? Loaded)?.daily?.single()?.claimed == true } as Loaded
            assertEquals(3L, loaded.daily!!.single().progress)
            // pendingClaim goes back to null once the answer has been applied.
            awaitOnMain(model.pendingClaim) { it == null }
            // The POST is the last request recorded, so no refetch followed the claim, and its
            // body names only the task.
            assertEquals("POST /api/v4/tasks/${CheckerServer.ADDRESS}/daily/claim", server.requests.last())
            assertEquals("""{"task_name":"scan"}""", server.bodies.last())
        }
    }
}
