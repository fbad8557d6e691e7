/*
 * Walks a daily quest through its claim. The server first lists task 5 as completed, the quest's
 * action opens a feedback popup, and OnClaimTask posts the claim. Because the claim reply lists
 * the same task as claimed, the model must show the reward of 30, close the feedback and mark the
 * task CLAIMED. The server must also have seen the claim POST ending in "en".
 */
package pro.obnedor.feature.files.ui.storage_beta.quests

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import app.beta.TaskStatus2
import app.events.TaskType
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

/** The quests list the beta tasks; confirming a finished task claims it and shows its reward. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageBetaQuestsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * One daily task with id 5 and reward 30; only its status differs between the list reply and
     * the claim reply.
     */
    private fun tasks(status: String) = """{"current_stage":1,"tasks":[
        {"id":5,"type":"daily","description":"Upload a file","remaining_time_end":100,"reward":30,"status":"$status","progress":1,"destination":null,"route":null,"label":null}],
        "achievements":null}"""

    @Test
    fun confirmingAClaimShowsTheReward() {
        CheckerServer(mapOf(
            "GET /api/v4/beta/${CheckerServer.ADDRESS}/tasks/" to tasks("completed"),
            "POST /api/v4/beta/${CheckerServer.ADDRESS}/tasks/claim/5/" to tasks("claimed"),
        )).use { server ->
            val model = StorageBetaQuestsViewModel(
                Dispatchers.IO, context, AnalyticsEventTracker(context), CheckerServer.account,
                AppServices(context, Dispatchers.IO, CheckerServer.account), ErrorToastPresenter(context, AppContextHolder(context))
            )
            // Waits for the loaded task list before acting on its single daily task.
            val loaded = awaitOnMain(model.uiState) { it is Loaded && !it.isLoading } as Loaded

            // Type and id match the served task, so the claim goes to claim/5/.
            val claim = ClaimTaskState(TaskType.DAILY, 5)
            // The daily quest's claim (the first commit's DailyQuestsAction case 0) opens the feedback popup.
            DailyQuestsAction({ model.onEvent(it as QuestAction) }, loaded.data.dailyTasks.single() as app.beta.DailyBetaTask, 0).invoke()
            // feedback turning true is the popup that the claim then confirms.
            assertEquals(true, (awaitOnMain(model.uiState) { it is Loaded && it.feedback } as Loaded).feedback)
            model.onEvent(OnClaimTask(claim))

            // Waits for the reward to be set; 30 comes from the task's reward field.
            val claimed = awaitOnMain(model.uiState) { it is Loaded && it.reward != null } as Loaded
            assertEquals(30, claimed.reward)
            assertEquals(false, claimed.feedback)
            // The status comes from the claim reply, where "claimed" maps to CLAIMED.
            awaitOnMain(model.uiState) { (it as Loaded).data.dailyTasks.single().status == TaskStatus2.CLAIMED }
            // The served route is a prefix of the logged request, which ends in "en".
            assert(server.requests.contains("POST /api/v4/beta/${CheckerServer.ADDRESS}/tasks/claim/5/en"))
        }
    }
}
