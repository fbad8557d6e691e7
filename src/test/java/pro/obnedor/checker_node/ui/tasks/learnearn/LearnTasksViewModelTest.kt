/*
 * Checks that LearnTasksViewModel keeps only the learn videos from the served additional tasks,
 * maps each video to a status and a time left, and fetches them with the account's token. The
 * model loads on construction, so awaiting Loaded is enough before asserting.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn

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
class LearnTasksViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The body holds a started video with 30000 ms left, a completed video, and a legendary task
     * that must not appear among the watch tasks.
     */
    private val tasks = """{"tasks":[],"daily_tasks":{"next_update":"2030-01-01T00:00:00Z","tasks":[]},"additional_tasks":[
        {"completed":false,"pending":false,"reward":50,"name":"learn_basics","payload":{"link":"https://video.example/1","start_timestamp":"2024-01-01T00:00:00Z","duration_ms":60000,"left_ms":30000,"image":"img","category":"basics"}},
        {"completed":true,"pending":false,"reward":20,"name":"learn_done","payload":{"link":"https://video.example/2","start_timestamp":"2024-01-01T00:00:00Z","duration_ms":60000,"left_ms":0,"image":"img","category":"basics"}},
        {"completed":false,"pending":false,"reward":900,"name":"big_ben","payload":{"completion_form":"https://form.example","claimable":false,"id":10,"category":"legendary"}}]}"""

    @Test
    fun learnTasksComeFromTheCheckerApiWithTheAccountsToken() {
        CheckerServer(mapOf("GET /api/v4/tasks/" to tasks)).use { server ->
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val model = LearnTasksViewModel(context, Dispatchers.Default, services, ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context))

            val loaded = awaitOnMain(model.uiState) { it is Loaded } as Loaded

            assertEquals(listOf("learn_basics", "learn_done"), loaded.watchTasks.map { it.name })
            // A video that is not completed and has time left maps to STARTED, and a completed one
            // maps to COMPLETED.
            assertEquals(listOf(LearnTaskStatus.STARTED, LearnTaskStatus.COMPLETED), loaded.watchTasks.map { it.status })
            // readyIn carries the left_ms value, 30000.
            assertEquals(30000L, loaded.watchTasks[0].readyIn)
            assertEquals("GET /api/v4/tasks/${CheckerServer.ADDRESS}/en", server.requests.first())
            // The request carries the account's token as a bearer authorization.
            assertEquals("Bearer token-1", server.authorizations.first())
        }
    }
}
