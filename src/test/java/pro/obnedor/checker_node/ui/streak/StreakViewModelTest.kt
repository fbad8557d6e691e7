/*
 * Tests the streak model. It loads the streak from the watcher streak endpoint into Loaded.
 * EnableNotifications moves the state to EnablingNotifications, and DismissNotificationPrompt
 * returns it to Loaded with the prompt hidden and the same streak. The test reads each of these
 * changes straight after onEvent returns, so the model must apply them without waiting on any
 * coroutine.
 */
package pro.obnedor.checker_node.ui.streak

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreakViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Current streak 3 and a next milestone at day 7 are the fields the test reads back.
     */
    private val streak = """{"current_streak":3,"record_streak":5,"days":[{"date":"2025-07-07","completed":true},{"date":"2025-07-08","completed":true}],
        "last_manual_scan_date":"2025-07-08","scanned_today":true,"total_keys":2,"has_unclaimed_reward":false,
        "next_milestone":{"day":7,"type":"battery","amount":1,"text":"Battery","image_url":null,"status":"locked"},"days_until_next":4,
        "next_streak_day_at":1752000000,"milestones":[],"timezone":"UTC"}"""

    @Test
    fun theStreakLoadsAndTheNotificationPromptOpensOnlyFromTheLoadedStreak() {
        // One route serves the whole watcher prefix, and the model asks for the streak path under
        // the account's address.
        CheckerServer(mapOf("GET /api/v4/watcher/" to streak)).use { server ->
            val model = StreakViewModel(context, AnalyticsEventTracker(context), AppServices(context, Dispatchers.IO, CheckerServer.account))

            val loaded = awaitOnMain(model.uiState) { it is Loaded } as Loaded
            assertEquals(3, loaded.streak.currentStreak)
            assertEquals(7, loaded.streak.nextMilestone!!.day)
            assertEquals("GET /api/v4/watcher/${CheckerServer.ADDRESS}/streak/en", server.requests.first())

            model.onEvent(EnableNotifications)
            // Read straight after onEvent, so the switch to EnablingNotifications happens without
            // waiting.
            assertTrue(model.uiState.value is EnablingNotifications)
            model.onEvent(DismissNotificationPrompt)
            // Loaded is compared by value: the same streak, with showsNotificationPrompt false.
            assertEquals(Loaded(streak = loaded.streak, showsNotificationPrompt = false), model.uiState.value)
            // A second dismiss finds no prompt and changes nothing.
            model.onEvent(DismissNotificationPrompt)
            assertTrue(model.uiState.value is Loaded)
        }
    }
}
