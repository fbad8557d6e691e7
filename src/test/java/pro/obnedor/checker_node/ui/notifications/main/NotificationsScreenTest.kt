/*
 * Tests the notifications list. The model loads two notifications from the notifications endpoint,
 * and a click on the first one, which has a social link, starts an activity on that link. A
 * coroutine on the main dispatcher collects the state for the whole test, acting as the screen. It
 * is cancelled before the server closes. The click goes through onNotificationClick, with the
 * model's onEvent receiving any events.
 */
package pro.obnedor.checker_node.ui.notifications.main

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import billing.awaitOnMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The notifications screen lists the node's notifications; a tap on one with a link opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aLinkedNotificationOpensItsLink() {
        val routes = mapOf(
            "GET /api/v4/notifications/" to """{"notifications":[
                {"id":1,"type":"announcement","title":"Node week","description":"Read more","social_link":"https://example.org/week","is_read":false,"send_at":1700000000},
                {"id":2,"type":"activity","title":"Reward","description":"You got 5","is_read":true,"send_at":1690000000}],"settings":{"activity":true}}""",
            "POST /api/v4/notifications/" to "{}",
        )
        CheckerServer(routes).use {
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val model = NotificationsViewModel(context, Dispatchers.IO, services, ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context))
            // The screen's collection of the state.
            val screen = CoroutineScope(Dispatchers.Main).launch { model.notificationsState.collect {} }
            val loaded = awaitOnMain(model.notificationsState) { it is NotificationsLoaded } as NotificationsLoaded
            // The list keeps the served order.
            assertEquals(listOf("Node week", "Reward"), loaded.data.notifications.map { it.title })

            // The second argument is null and the last lambda is empty; the check below relies
            // only on the started intent.
            onNotificationClick(loaded.data.notifications.first(), null, model::onEvent) {}
            // The started intent's data string equals the notification's social link.
            assertEquals("https://example.org/week", shadowOf(context).nextStartedActivity.dataString)
            screen.cancel()
        }
    }
}
