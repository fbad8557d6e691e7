/*
 * Tests the settings model without UI. After the sync service refreshes, the stored setting false
 * shows as LoadedState(false, false). Switching on gives LoadedState(false, true) and posts the
 * new setting. A server with no routes gives the ErrorState object. The second LoadedState
 * argument follows the switch, while the first stays false in every state checked here.
 */
package pro.obnedor.checker_node.ui.notifications.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import billing.awaitOnMain
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WNNotifSettingsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun model(services: AppServices) = WNNotifSettingsViewModel(
        Dispatchers.Default, AnalyticsEventTracker(context), services, ErrorToastPresenter(context, AppContextHolder(context)))

    @Test
    fun theSwitchShowsTheStoredSettingAndStoresANewOne() {
        CheckerServer(mapOf(
            "GET /api/v4/notifications/" to """{"notifications":[],"settings":{"activity":false}}""",
            "POST /api/v4/notifications/settings/" to "{}",
        )).use { server ->
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val model = model(services)
            services.syncService.refresh()
            // awaitOnMain returns the matching state, so the equality also pins down the exact
            // value that was reached.
            assertEquals(LoadedState(false, false), awaitOnMain(model.uiState) { it == LoadedState(false, false) })

            // The event carries the new switch position, true.
            model.onEvent(OnSetSwitcher(true))
            assertEquals(LoadedState(false, true), awaitOnMain(model.uiState) { it == LoadedState(false, true) })
            // The state changes before the POST is seen, so the request count is awaited on its
            // own: the notifications GET, then the settings POST.
            awaitOnMain(model.uiState) { server.requests.size == 2 }
            assertEquals("POST /api/v4/notifications/settings/${CheckerServer.ADDRESS}/en", server.requests[1])
            // bodies share indexes with requests, so index 1 is the POST's body.
            assertEquals("""{"activity":true}""", server.bodies[1])
        }
    }

    @Test
    fun settingsThatCannotBeLoadedGiveTheErrorState() {
        CheckerServer(emptyMap()).use {
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val model = model(services)
            // With no routes the refresh fails, and that failure reaches the model as the error
            // state.
            services.syncService.refresh()
            // ErrorState is a single object, so it is compared by identity.
            assertSame(ErrorState, awaitOnMain(model.uiState) { it === ErrorState })
        }
    }
}
