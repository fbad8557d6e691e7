/*
 * Checks that the social tasks view model lists the regular tasks from the tasks response and
 * offers the Telegram bot dialog while register_telegram_bot is not completed. It also checks that
 * clicking a completed task opens no check dialog. The session is refreshed before the view model
 * is built. The wait ends only on a Loaded state whose bot dialog is shown.
 */
package pro.obnedor.checker_node.ui.tasks.social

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
class SocialTasksViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun socialTasksAreListedAndTheTelegramBotIsOfferedUntilItIsDone() {
        val tasks = """{"tasks":[{"reward":10,"completed":true,"pending":false,"name":"follow_x"},{"reward":25,"completed":false,"pending":false,"name":"register_telegram_bot"}],
            "daily_tasks":{"next_update":"2030-01-01T00:00:00Z","tasks":[]}}"""
        CheckerServer(mapOf("GET /api/v4/tasks/" to tasks)).use {
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            services.session.refresh()
            val model = SocialTasksViewModel(context, Dispatchers.Default, services, ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context))

            val loaded = awaitOnMain(model.uiState) { it is Loaded && it.tgDialogState.show } as Loaded

            // SocialTaskState takes name, reward, completed and pending in the order the JSON
            // carries them, so follow_x is 10, done and not pending.
            assertEquals(listOf(SocialTaskState("follow_x", 10, true, false), SocialTaskState("register_telegram_bot", 25, false, false)), loaded.tasks)
            // The dialog's reward is the bot task's own reward of 25.
            assertEquals(25, loaded.tgDialogState.reward)
            // Clicking a completed task opens its link but no check dialog.
            model.onTaskClick("https://x.example", "follow_x")
            // uiState.value is read right after the click, so the check dialog must stay null at
            // once, not merely later.
            assertEquals(null, (model.uiState.value as Loaded).showCheckTaskDialog)
        }
    }
}
