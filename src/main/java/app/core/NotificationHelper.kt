/*
 * Looks up the system notification manager once, when the helper is built, and keeps it beside the
 * context.
 */
package app.core

import android.app.NotificationManager
import android.content.Context

/** Gives the push-notification service its context and the system notification manager. */
class NotificationHelper(val context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
