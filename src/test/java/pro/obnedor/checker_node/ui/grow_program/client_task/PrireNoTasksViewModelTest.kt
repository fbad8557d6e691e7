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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrireNoTasksViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun partner(id: Long, name: String) = """{"partner":{"active":true,"color":"#ff0000","completed_tasks":0,"currency":"ACME","currency_logo_url":"",
        "description":"d","id":$id,"completed":false,"logo_url":"","name":"$name","recieved_rewards":[],"remaining_time":100,"total_bank":1000,
        "start_at":0,"end_at":10,"remaining_bank":500,"remaining_to_start":0,"limit_participants":10,"count_participants":2},
        "tasks":[{"description":"Subscribe","id":1,"link":"https://partner.example","reward":{"logo_url":"","reward_description":"5 ACME"},
        "seq_num":1,"subscription_source":"youtube","title":"Subscribe","type":"subscription","video_preview":"","status":"completed"}]}"""

    @Test
    fun theScreenShowsTheClientOfItsRoute() {
        CheckerServer(mapOf("GET /api/v4/partners/" to """{"gp_start_at":0,"partners":[${partner(3, "Other")},${partner(7, "Acme")}]}""")).use { server ->
            val model = PrireNoTasksViewModel(SavedStateHandle(mapOf("clientId" to 7L)), context, AppServices(context, Dispatchers.IO, CheckerServer.account),
                ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context))

            val loaded = awaitOnMain(model.state) { it is Loaded && it.client != null } as Loaded

            assertEquals("Acme", loaded.client!!.name)
            assertEquals(TaskStatus2.COMPLETED, (loaded.client!!.tasks.single() as app.rewards2.Task).status)
            assertTrue(server.requests.contains("GET /api/v4/partners/${CheckerServer.ADDRESS}/en"))
        }
    }
}
