/*
 * Registers the push notification channel as soon as the object is constructed.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/** Creates the channel that push notifications are posted on ("Push notification id", "News"). */
class NotificationChannelSetup(context: Context) {
    init {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Low importance posts without sound. Creating a channel whose id already exists does not
        // reset the user's settings for it.
        manager.createNotificationChannel(
            NotificationChannel("Push notification id", "News", NotificationManager.IMPORTANCE_LOW)
        )
    }
}
