/*
 * Drives the notification settings screen in Compose. The model reads the stored activity setting,
 * false here, from the notifications endpoint once the sync service refreshes. A click on the only
 * toggleable node then posts the setting as true. A nav controller is supplied through
 * LocalMelraZoNavController around the screen. Both waits poll with a 30-second limit, because
 * loading and posting run on background dispatchers rather than on the Compose clock.
 */
package pro.obnedor.checker_node.ui.notifications.settings

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import kotlinx.coroutines.Dispatchers
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The settings screen switches its state through the first commit's ComposeLambda kind 3. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsSettingsScreenTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theActivitySwitchStoresTheSetting() {
        CheckerServer(mapOf(
            "GET /api/v4/notifications/" to """{"notifications":[],"settings":{"activity":false}}""",
            "POST /api/v4/notifications/settings/" to "{}",
        )).use { server ->
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            // Dispatchers.Default is the model's own dispatcher, apart from the IO dispatcher the
            // services use.
            val model = WNNotifSettingsViewModel(Dispatchers.Default, AnalyticsEventTracker(context), services, ErrorToastPresenter(context, AppContextHolder(context)))
            // The settings reach the model through the sync service, which the test refreshes
            // after the model exists.
            services.syncService.refresh()
            compose.setContent {
                CompositionLocalProvider(LocalMelraZoNavController provides rememberNavController()) { NotificationsSettingsScreen(viewModel = model) }
            }
            // Waiting for the Activity label makes sure the switch is on screen before the click.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Activity").fetchSemanticsNodes().isNotEmpty() }

            // onNode fails unless exactly one node is toggleable, so the screen must show a single
            // switch.
            compose.onNode(isToggleable()).performClick()
            // The test passes once the server has received the POST with activity true.
            compose.waitUntil(30_000) { server.bodies.contains("""{"activity":true}""") }
        }
    }
}
