/*
 * Checks that a new FCM token is sent to the push API and that the id in the reply ends up in
 * PushStorage. onNewToken starts the work. The test then pumps the main looper until a push id
 * appears or ten seconds pass, and checks the one request and its JSON body. FirebaseMessaging is
 * shadowed by DeviceToken, so getInstance and getToken never reach a FirebaseApp. The messaging
 * package is listed as instrumented so that Robolectric applies those shadows to it.
 */
package pro.obnedor.feature_push_notification.fcm

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.support.LocalHttp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import push.PushStorage
import sun.misc.Unsafe

/**
 * A new FCM token is handed to the push API and the push id it answers is kept. The token itself
 * comes from Firebase, which needs the project's Firebase configuration (not in this tree): here
 * the device's token is given by [DeviceToken].
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PushTokenRegistrationTest.DeviceToken::class],
    instrumentedPackages = ["com.google.firebase.messaging"])
class PushTokenRegistrationTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** Firebase Messaging on a device with the token "fcm-token-1". */
    @Implements(FirebaseMessaging::class)
    class DeviceToken {
        // Tasks.forResult gives an already completed task, so anything waiting on the token gets
        // "fcm-token-1" at once.
        @Implementation
        fun getToken(): Task<String> = Tasks.forResult("fcm-token-1")

        // Static methods are shadowed from the companion: @JvmStatic makes getInstance a real
        // static method that Robolectric can match to FirebaseMessaging.getInstance.
        companion object {
            @JvmStatic
            @Implementation
            fun getInstance(): FirebaseMessaging {
                // Made without its constructor, which would need a FirebaseApp.
                val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
                // allocateInstance skips every constructor and leaves all fields at their
                // defaults, so only the shadowed methods can be relied on for this object.
                val messaging = unsafe.allocateInstance(FirebaseMessaging::class.java) as FirebaseMessaging
                // The instance's shadow, which the constructor would have attached.
                FirebaseMessaging::class.java.getDeclaredField("__robo_data__").apply { isAccessible = true }.set(messaging, DeviceToken())
                return messaging
            }
        }
    }

    @Test
    fun aNewTokenIsRegisteredWithThePushApi() {
        // The local server's reply carries the id push-9, which is what the test later expects in
        // storage.
        LocalHttp("""{"id":"push-9"}""").use { server ->
            val service = Robolectric.buildService(StorageFirebaseMessagingService::class.java).create().get()
            service.onNewToken("fcm-token-1")

            // The registration finishes asynchronously. The loop polls with a 10 000 ms deadline,
            // and idling the main looper between checks lets posted callbacks run. Sleeping 20 ms
            // keeps the loop from spinning.
            val end = System.currentTimeMillis() + 10_000
            while (PushStorage(context).pushId == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals("push-9", PushStorage(context).pushId)
            // Both single() calls mean exactly one request was made. Requests are recorded as the
            // method and path.
            assertEquals("POST /api/v1/id", server.requests.single())
            // The body carries the token passed to onNewToken, the platform, and the language,
            // which is en under Robolectric's default locale.
            assertEquals("""{"token":"fcm-token-1","platform":"android","language":"en"}""", server.bodies.single())
        }
    }
}
