/*
 * Renders StorageBuyContent for a 200 GB plan and clicks both of its buttons. The callbacks record
 * what they receive. Next step must pay for exactly the shown 200, and Back to storage plans must
 * fire its callback once.
 */
package app.storage.navigation

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import animation.TbyPrice
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The personal plan page: the plan's size, then "Next step" pays for that size, the second button goes back to the plans. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageBuyScreenTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun nextStepPaysForTheShownPlanAndBackReturnsToThePlans() {
        val paid = ArrayList<Int>()
        var backToPlans = 0
        // Both price maps hold 1 to 0.5; the assertions check only sizes and callbacks, not
        // prices.
        val price = TbyPrice(mutableMapOf(1 to 0.5), mutableMapOf(1 to 0.5))
        // The last argument, 200, is the plan size: it shows as "200 GB" and is the value the pay
        // callback receives.
        compose.setContent { StorageBuyContent(price, {}, { backToPlans++ }, { paid += it }, 200) }

        compose.onNodeWithText("200 GB").assertExists()
        compose.onNodeWithText("Next step").performClick()
        compose.onNodeWithText("Back to storage plans").performClick()

        assertEquals(listOf(200), paid)
        assertEquals(1, backToPlans)
    }
}
