/*
 * Checks that ShareTasksViewModel builds its share campaign state from the task list a
 * CheckerServer serves. It also checks that the model still reaches Loaded when the list holds no
 * campaign. The model's uiState runs only while it is collected, so each test collects it in a
 * MainScope acting as the screen and cancels that scope at the end.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import billing.awaitOnMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareTasksViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Wraps additional-task JSON in a body with no social or daily tasks and no custom_tasks key,
     * so only the share campaign varies between tests.
     */
    private fun tasks(additional: String) = """{"tasks":[],"daily_tasks":{"next_update":"2030-01-01T00:00:00Z","tasks":[]},"additional_tasks":[$additional]}"""

    /**
     * There are two platforms, and selected_platform_id chooses id 2. The single question's answer
     * points to topic 4, which the topics list names.
     */
    private val share = """{"completed":false,"pending":false,"reward":300,"name":"share_campaign","payload":{"status":"rejected","campaign_id":"c-1",
        "copy_link":"https://storage.example/r/abc","platforms":[{"id":1,"social":"https://x.example","image_dark":"","image_light":"","share_target":"x",
        "is_link_required":true,"allow_share":true},{"id":2,"social":"https://t.example","image_dark":"","image_light":"","share_target":"t","is_link_required":false,
        "allow_share":true}],"start_question":"q1","questions":[{"key":"q1","text":"Why?","answers":[{"key":"a","text":"Because","next":null,"topic":4}]}],
        "topics":[{"id":4,"text":"Privacy"}],"selected_platform_id":2,"selected_topic_id":4}}"""

    private fun model(services: AppServices) = ShareTasksViewModel(context, Dispatchers.Default, services,
        ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context))

    @Test
    fun theShareCampaignLoadsWithItsChosenPlatform() {
        CheckerServer(mapOf("GET /api/v4/tasks/" to tasks(share))).use { server ->
            val model = model(AppServices(context, Dispatchers.IO, CheckerServer.account))
            // The state is shared lazily: the screen's collection starts it.
            val screen = MainScope()
            model.uiState.launchIn(screen)

            // Loaded can come before the task is parsed, so the wait also requires a non-null
            // task.
            val loaded = awaitOnMain(model.uiState) { it is Loaded && it.task != null } as Loaded
            val task = loaded.task!!
            assertEquals("c-1", task.campaignId)
            // A rejected payload status maps to ShareUiStatus.REJECTED.
            assertEquals(ShareUiStatus.REJECTED, task.uiStatus)
            assertEquals(listOf("Privacy"), task.topics.map { it.text })
            // selected_platform_id 2 picks the second platform, so its social site is preselected
            // in the enter-link step.
            assertEquals("https://t.example", loaded.enterLinkDialogState.enterLinkStepState.preselectedPlatformWebsite)
            assertEquals("GET /api/v4/tasks/${CheckerServer.ADDRESS}/en", server.requests.first())
            // Cancelling the scope stops the collection so it does not outlive the test.
            screen.cancel()
        }
    }

    @Test
    fun withoutAShareCampaignTheScreenLoadsWithNoTask() {
        CheckerServer(mapOf("GET /api/v4/tasks/" to tasks(""))).use {
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val model = model(services)
            val screen = MainScope()
            model.uiState.launchIn(screen)

            // Loaded alone can show a null task before any list has arrived. Also waiting for the
            // services to finish loading with a state present makes the null task the answer to an
            // empty campaign list.
            val loaded = awaitOnMain(model.uiState) { it is Loaded && services.tasks.isLoading.value.not() && services.tasks.state.value != null } as Loaded
            assertNull(loaded.task)
            // With no campaign there is no platform to preselect.
            assertEquals("", loaded.enterLinkDialogState.enterLinkStepState.preselectedPlatformWebsite)
            screen.cancel()
        }
    }
}
