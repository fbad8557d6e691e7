/*
 * Checks both directions of push handling. Registering a token posts it to a local push API and
 * returns the id from the reply. A received message is shown as a notification on the push
 * channel, whose content intent opens the main activity with the message's route. A third test
 * sends two messages and checks that each notification keeps its own route.
 */
package pro.obnedor.feature_push_notification.fcm

import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.core.DispatchHolder
import app.support.LocalHttp
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Pushes: the device's token goes to the push API, and a received message shows a notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theTokenIsRegisteredWithThePushApi() {
        LocalHttp("""{"id":"push-7"}""").use { server ->
            val id = runBlocking { DispatchHolder(context, 26).fetchRemoteId("fcm-token") }
            assertEquals("push-7", id)
            assertEquals("POST /api/v1/id", server.requests.single())
            // The exact body is asserted: the token, the android platform and the language en.
            assertEquals("""{"token":"fcm-token","platform":"android","language":"en"}""", server.bodies.single())
        }
    }

    @Test
    fun aReceivedMessageShowsANotificationThatOpensItsRoute() {
        // A created service, so onMessageReceived runs as it does after the system starts it.
        val service = Robolectric.buildService(StorageFirebaseMessagingService::class.java).create().get()
        val bundle = Bundle().apply {
            // gcm.n.e set to 1 makes RemoteMessage treat the gcm.n keys as a notification payload.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Backup done")
            putString("gcm.n.body", "3 files saved")
            // A plain data key, which is expected back as an extra on the intent that opens the
            // app.
            putString("route", "storage")
        }
        service.onMessageReceived(RemoteMessage(bundle))

        val manager = context.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single()
        // android.title and android.text are the notification's standard title and text extras.
        assertEquals("Backup done", posted.extras.getString("android.title"))
        assertEquals("3 files saved", posted.extras.getString("android.text"))
        assertEquals("Push notification id", posted.channelId)
        // The intent saved in the content PendingIntent, which is what a tap would open.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals("storage", opens.getStringExtra("route"))
        assertTrue(opens.component!!.className.endsWith("MainActivity"))
    }

    @Test
    fun eachNotificationOpensItsOwnRoute() {
        val service = Robolectric.buildService(StorageFirebaseMessagingService::class.java).create().get()
        for (route in listOf("storage", "wallet")) {
            // Two messages with titles only and no body, each title equal to its route.
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("gcm.n.e", "1")
                putString("gcm.n.title", route)
                putString("route", route)
            }))
        }

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        for (route in listOf("storage", "wallet")) {
            // Each notification is found by its title, and single() fails if a title is missing or
            // shown twice.
            val shown = posted.single { it.extras.getString("android.title") == route }
            // The later message must not have replaced the route in the earlier notification's
            // intent.
            assertEquals(route, shadowOf(shown.contentIntent).savedIntent.getStringExtra("route"))
        }
    }
}
