/*
 * Runs BalanceDialog on a manually driven clock. At the first frame the balance shows 1,000 (2,500
 * minus the 1,500 reward) beside the reward. After 600 ms the balance reads 2,500 and the reward
 * 0, and only after another 600 ms is onDismissRequest called, exactly once.
 */
package referral

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The referral reward dialog moves the reward into the balance, then closes itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BalanceDialogTest {
    /** The compose rule's host activity is not in the app manifest: register it first. */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun rewardMovesIntoBalanceThenDialogCloses() {
        var closed = 0
        // With auto-advance off, frames run only when the test moves the clock, so each step of
        // the animation can be checked.
        compose.mainClock.autoAdvance = false
        compose.setContent { BalanceDialog(amount = 1500L, total = 2500L, onDismissRequest = { closed++ }) }
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithText("1,000").assertExists()
        compose.onNodeWithText("1,500").assertExists()
        compose.mainClock.advanceTimeBy(600)
        compose.onNodeWithText("2,500").assertExists()
        compose.onNodeWithText("0").assertExists()
        // The dialog must still be open once the count has finished.
        assertEquals(0, closed)
        compose.mainClock.advanceTimeBy(600)
        assertEquals(1, closed)
    }
}
