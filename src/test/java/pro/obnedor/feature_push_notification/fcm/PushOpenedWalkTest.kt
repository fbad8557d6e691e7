/*
 * Walks a push through the app. The messaging service receives a notification message and posts
 * exactly one notification. The Intent saved in that notification's content PendingIntent is then
 * launched as an activity. The test then expects MyTracker to have recorded an fcm_push_opened
 * event whose params hold the push's notification id. The key store is installed once for the
 * class, and the device id is set before the message is delivered.
 */
package pro.obnedor.feature_push_notification.fcm

import android.app.NotificationManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.my.tracker.MyTracker
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro.obnedor.storage.StorageApp
import start.StartHost

/** A push's notification, tapped, opens the app, which reports the opened push to the analytics tracker. */
@RunWith(RobolectricTestRunner::class)
class PushOpenedWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    /** Drives the app's compose clock, as on a device (its screens animate). */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theTappedPushIsReported() {
        val app = ApplicationProvider.getApplicationContext<StorageApp>()
        StartHost.setDeviceId(app)
        val bundle = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "News")
            putString("notification_id", "n-42")
        }
        // The service is created through Robolectric's service lifecycle and handed the message
        // directly. The bundle carries the push's title and its notification id n-42.
        Robolectric.buildService(StorageFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        // single() fails the test unless exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()

        // Robolectric keeps the Intent wrapped by the PendingIntent, so launching it opens what a
        // tap on the notification would open. use closes the scenario after the check.
        ActivityScenario.launch<ComponentActivity>(shadowOf(posted.contentIntent).savedIntent).use {
            val opened = MyTracker.getTrackedEvents().filter { it.key == "fcm_push_opened" }
            // Only one of the opened events has to carry the id. The whole filtered list is the
            // failure message, so a mismatch shows what was tracked.
            assertTrue(opened.toString(), opened.any { it.value == mapOf("notificationId" to "n-42") })
        }
    }
}
