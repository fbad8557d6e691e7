/*
 * Renders the storage plan content in Compose with recording callbacks and clicks through it. The
 * first "Next step" opens the preselected middle plan. Choosing 1000 GB and pressing "Next step"
 * again opens that plan. The calculator link, reached by scrolling, fires its own callback.
 */
package pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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

/** The plan choice: the middle plan is chosen at first; choosing another and "Next step" opens that plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseStoragePlanTest {
    /**
     * Order 0 makes this the outer rule, so the host activity is set up before the compose rule
     * and torn down after it.
     */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun choosingAPlanMovesToItsPersonalPlan() {
        val opened = ArrayList<Int>()
        var calculator = 0
        // Both price maps hold one entry, enough for the content to render.
        val price = TbyPrice(mutableMapOf(1 to 0.5), mutableMapOf(1 to 0.5))
        // The third callback records each plan size it is given, and the fourth counts presses of
        // the calculator link.
        compose.setContent { StoragePlanContent(price, {}, { opened += it }, { calculator++ }) }

        // No plan has been clicked yet, so this opens the preselected plan; that puts 500 first in
        // opened.
        compose.onNodeWithText("Next step").performClick()
        compose.onNodeWithText("1000 GB").performClick()
        compose.onNodeWithText("Next step").performClick()
        // The link lies below the visible area, so it is scrolled into view before the click.
        compose.onNodeWithText("We'll calculate it for you").performScrollTo().performClick()

        // The order matters: the preselected plan first, then the one chosen.
        assertEquals(listOf(500, 1000), opened)
        assertEquals(1, calculator)
    }
}
