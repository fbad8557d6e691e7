/*
 * Renders the feedback chooser with a navigate callback that records routes, then clicks "Discord"
 * and "App". The Discord choice starts an activity, read back through the application's shadow.
 * Only the App choice produces a navigation route.
 */
package pro.obnedor.feature_feedback.ui.screens.feedback

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.feature_feedback.ui.FeedbackDestinations
import testsupport.ComposeHostActivity

/** Help & feedback: "Discord" opens the community invite, "App" goes to the in-app feedback form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackChooserTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Order 0 makes this the outer rule, set up before the compose rule.
     */
    @get:Rule(order = 0)
    val hostActivity = ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun discordOpensTheInviteAndAppOpensTheForm() {
        val routes = ArrayList<Any>()
        // Only the route is recorded; the second navigate argument is ignored.
        compose.setContent { FeedbackContent(popBack = {}, navigate = { route, _ -> routes += route }) }

        compose.onNodeWithText("Discord").performClick()
        compose.onNodeWithText("App").performClick()

        // The Discord click starts an activity for the invite address rather than navigating.
        assertEquals("https://discord.com/invite/EXAMPLE", shadowOf(context).nextStartedActivity.dataString)
        // Exactly one route, which shows the Discord click navigated nowhere.
        assertEquals(listOf<Any>(FeedbackDestinations.App.INSTANCE), routes)
    }
}
