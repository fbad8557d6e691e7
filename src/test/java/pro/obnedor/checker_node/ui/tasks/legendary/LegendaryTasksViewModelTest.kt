/*
 * Checks that the legendary tasks view model keeps only the additional tasks whose payload
 * category is legendary, gives each a drawable and a formatted reward, and marks those the server
 * reports completed. CheckerServer answers the checker API from its route map, and the view model
 * is built directly with its services. awaitOnMain blocks until uiState matches a predicate, so
 * the assertions only ever see a loaded state.
 */
package pro.obnedor.checker_node.ui.tasks.legendary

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
import pro.obnedor.storage.R
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegendaryTasksViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun landmarkTasksGetTheirImageAndTextAndCompletedOnesAreMarked() {
        // Three additional tasks: two in the legendary category and one in special. The expected
        // list of two names therefore shows that the special one is dropped. The regular and daily
        // lists are empty, so nothing else can enter.
        val tasks = """{"tasks":[],"daily_tasks":{"next_update":"2030-01-01T00:00:00Z","tasks":[]},"additional_tasks":[
            {"completed":false,"pending":false,"reward":900000,"name":"big_ben","payload":{"completion_form":"https://form.example/1","claimable":true,"id":10,"category":"legendary"}},
            {"completed":true,"pending":false,"reward":500,"name":"mars","payload":{"completion_form":"https://form.example/2","claimable":false,"id":5,"category":"legendary"}},
            {"completed":false,"pending":false,"reward":100,"name":"tiktok","payload":{"completion_form":"https://form.example/3","claimable":false,"id":3,"category":"special"}}]}"""
        CheckerServer(mapOf("GET /api/v4/tasks/" to tasks)).use {
            val model = LegendaryTasksViewModel(context, Dispatchers.Default, AppServices(context, Dispatchers.IO, CheckerServer.account),
                ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context))

            // The list and the completed ids arrive as separate flows; wait until both are in.
            val loaded = awaitOnMain(model.uiState) { it is Loaded && it.tasks.any { task -> task.completed } } as Loaded

            // The two legendary tasks keep the order they have in the additional list.
            assertEquals(listOf("big_ben", "mars"), loaded.tasks.map { it.name })
            assertEquals(R.drawable.img_task_big_ben, loaded.tasks[0].image)
            // The reward gets a plus sign, a space and grouping commas: 900000 becomes "+
            // 900,000".
            assertEquals("+ 900,000", loaded.tasks[0].rewardText)
            assertEquals(listOf(false, true), loaded.tasks.map { it.completed })
        }
    }
}
