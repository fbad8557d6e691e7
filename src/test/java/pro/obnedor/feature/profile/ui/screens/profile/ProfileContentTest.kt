/*
 * Renders ProfileContent from a fixed state and records every event it sends. The test checks that
 * the account name and the formatted balance are shown. It also checks that the log-out button
 * sends ProfileEvent.Logout only after the confirmation dialog's button is pressed. Both
 * navigators are no-ops, so only onEvent output is asserted.
 */
package pro.obnedor.feature.profile.ui.screens.profile

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.storage.R

/** The profile page shows the account and balance; logging out asks first, then sends Logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileContentTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun logoutIsConfirmedBeforeItIsSent() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val events = mutableListOf<ProfileEvent>()
        compose.setContent {
            // The balance 2.5 in ActiveWithData is shown with three decimals and the unit, which
            // is the "2.500 TBY" looked up below.
            ProfileContent(
                state = ProfileState("0xabc", "Main", ActiveWithData(2.5, 5_000_000L, 60L), false),
                onEvent = { events += it },
                appNavigator = { _, _ -> },
                profileNavigator = { _, _ -> },
            )
        }
        compose.onNodeWithText("Main").assertExists()
        compose.onNodeWithText("2.500 TBY").assertExists()
        val logOut = context.getString(R.string.log_out)
        // Scrolled into view first because the button may lie below the visible area; this click
        // only opens the dialog and sends nothing.
        compose.onNodeWithText(logOut).performScrollTo().performClick()
        // the dialog's confirm button is the second "log out"
        compose.onAllNodesWithText(logOut)[1].performClick()
        // Exactly one Logout is recorded, which shows the first click sent no event.
        assertEquals(listOf<ProfileEvent>(ProfileEvent.Logout), events)
    }
}
