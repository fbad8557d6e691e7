package pro.obnedor.checker_node.ui.notifications.main

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import billing.awaitOnMain
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The notifications screen lists the node's notifications; a tap on one with a link opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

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
            compose.setContent {
                CompositionLocalProvider(LocalMelraZoNavController provides rememberNavController()) {
                    NotificationsScreen(model = model)
                }
            }
            awaitOnMain(model.notificationsState) { it is NotificationsLoaded }
            compose.waitForIdle()
            compose.onNodeWithText("Reward").assertExists()
            compose.onNodeWithText("Node week").performClick()
            val opened = shadowOf(context).nextStartedActivity
            assertEquals("https://example.org/week", opened.dataString)
        }
    }
}
