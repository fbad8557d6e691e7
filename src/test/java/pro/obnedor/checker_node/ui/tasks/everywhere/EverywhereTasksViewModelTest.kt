/*
 * Checks that EverywhereTasksViewModel lists only the special tasks from the served additional
 * tasks, and that claiming one submits it and shows its reward. The GET answers with the special
 * task open and the POST with it completed. The completed flag seen after the claim therefore
 * comes from the submit's answer.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import billing.awaitOnMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.R
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EverywhereTasksViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * A legendary task is served beside the special one to show that the list keeps only the
     * special category.
     */
    private fun tasks(completed: Boolean) = """{"tasks":[],"daily_tasks":{"next_update":"2030-01-01T00:00:00Z","tasks":[]},"additional_tasks":[
        {"completed":$completed,"pending":false,"reward":300,"name":"tiktok_video","payload":{"completion_form":"https://form.example/3","claimable":true,"id":3,"category":"special"}},
        {"completed":false,"pending":false,"reward":900,"name":"big_ben","payload":{"completion_form":"https://form.example/1","claimable":false,"id":10,"category":"legendary"}}]}"""

    @Test
    fun specialTasksAreListedAndAClaimShowsTheReward() {
        CheckerServer(mapOf("GET /api/v4/tasks/" to tasks(false), "POST /api/v4/tasks/" to tasks(true))).use { server ->
            val model = EverywhereTasksViewModel(context, Dispatchers.Default, AppServices(context, Dispatchers.IO, CheckerServer.account),
                ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context))

            // The state starts when the screen collects it.
            model.viewModelScope.launch { model.uiState.collect {} }
            // The wait requires a non-empty list because Loaded can hold no tasks before the
            // server answers.
            val loaded = awaitOnMain(model.uiState) { it is Loaded && it.tasks.isNotEmpty() } as Loaded
            assertEquals(listOf("tiktok_video"), loaded.tasks.map { it.name })
            // The task's image is a local drawable resource, since the payload carries no image.
            assertEquals(R.drawable.img_task_tiktok, loaded.tasks.single().image)

            // ClaimTaskJob is built from the model and the task, then invoked with the launching
            // coroutine's scope on the model's own scope.
            model.viewModelScope.launch { ClaimTaskJob(model, loaded.tasks.single())(this) }
            val claimed = awaitOnMain(model.uiState) { it is Loaded && it.showRewardPopup != null && it.tasks.single().completed } as Loaded
            // The popup carries the claimed task's reward, 300.
            assertEquals(300L, claimed.showRewardPopup)
            assertEquals(true, server.requests.contains("POST /api/v4/tasks/${CheckerServer.ADDRESS}/submit"))
            // The submit body names both the task and its category.
            assertEquals(true, server.bodies.any { it.contains("\"task_name\":\"tiktok_video\"") && it.contains("\"category\":\"special\"") })
        }
    }
}
