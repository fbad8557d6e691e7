/*
 * Receives Firebase Cloud Messaging callbacks: a token refresh logs the token and starts a fetch
 * task through DispatchHolder, and an incoming message is logged and, if it carries a notification
 * part, turned into a local notification. Building that notification first creates the channel,
 * then a launch-activity PendingIntent carrying the push's notification_id and route data, and
 * finally posts it under a random id that also serves as the PendingIntent request code. The
 * channel id string must match between NotificationChannel and NotificationCompat.Builder.
 */
package pro.obnedor.feature_push_notification.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.core.DispatchHolder
import app.core.NotificationHelper
import app.util3.logDebug
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import notifications.NotificationChannelSetup
import pro.obnedor.storage.R

class StorageFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Triggered when a new token is generated for the app
     *
     * @param token deviceToken
     */
    override fun onNewToken(token: String) {
        logDebug(
            message = "Refreshed token: $token",
            tag = "StorageFirebaseMsgService",
        )

        try {
            // Any failure, including one thrown while constructing DispatchHolder, is caught and
            // only logged, so a failed fetch never crashes the token callback.
            DispatchHolder(baseContext, 26).launchFetchTask()
        } catch (e: Throwable) {
            logDebug(
                message = e.stackTraceToString(),
                tag = "StorageFirebaseMsgService",
            )
        }
    }

    /**
     * Triggered when a notification is received
     *
     * @param message (RemoteMessage) from FCM
     */
    override fun onMessageReceived(message: RemoteMessage) {
        logDebug(
            message = "From: ${message.from}",
            tag = "StorageFirebaseMsgService",
        )

        message.data.takeIf { it.isNotEmpty() }?.let {
            logDebug(
                message = "Message data payload: ${message.data}",
                tag = "StorageFirebaseMsgService",
            )
        }

        // Data-only messages stop after logging, and only a message with a notification block
        // produces a visible notification. When the app is in the background, FCM normally
        // displays notification messages itself without calling this method.
        message.notification?.let {
            logDebug(
                message = "Message Notification Body: ${it.body}",
                tag = "StorageFirebaseMsgService",
            )

            NotificationChannelSetup(baseContext)
            NotificationHelper(baseContext).apply {
                // A missing title or body becomes an empty string instead of null.
                val notificationTitle = it.title ?: ""
                val notificationText = it.body ?: ""
                val data = message.data

                val channel = NotificationChannel(
                    "Push notification id",
                    "News",
                    NotificationManager.IMPORTANCE_LOW,
                )
                // Recreating an existing channel with the same id does not change its importance,
                // so running this call on every message is harmless after the first time.
                notificationManager.createNotificationChannel(channel)

                // Random id so that every push shows up as a separate notification
                val notificationId = (1..10000).random()

                // This is null when the package has no launch activity, and the notification is
                // then posted with no tap action.
                val pendingIntent = context.packageManager
                    .getLaunchIntentForPackage(context.packageName)
                    ?.let { intent ->
                        data["notification_id"]?.let { id -> intent.putExtra("notification_id", id) }
                        data["route"]?.let { route -> intent.putExtra("route", route) }
                        // With SINGLE_TOP, tapping while the launch activity is already on top
                        // reuses that activity and delivers the extras through onNewIntent.
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        // The notification id is used as the request code, so each push gets its
                        // own PendingIntent and keeps its own extras.
                        PendingIntent.getActivity(
                            context,
                            notificationId,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                        )
                    }

                val notification = NotificationCompat.Builder(context, "Push notification id")
                    .setSmallIcon(R.drawable.ic_notify)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationText)
                    .setContentIntent(pendingIntent)
                    .setOnlyAlertOnce(true)
                    .setAutoCancel(true)
                    .build()
                notificationManager.notify(notificationId, notification)
            }
        }
    }
}
