/*
 * Sets up, at construction, what posting the backup notification needs: the system notification
 * manager, a RemoteViews of the backup layout and a builder configured around it. The builder
 * holds that same RemoteViews object, so changes made to it appear the next time a notification is
 * built.
 */
package b8

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import pro.obnedor.storage.R

/**
 * The auto backup's progress notification on the "Backup files" channel: a custom view with the
 * progress bar and the files-left line, a tap opens the app, "Start later" cancels the run
 * ([cancelIntent]); ongoing while the backup runs.
 */
class BackupNotification(context: Context, cancelIntent: PendingIntent) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val remoteViews = RemoteViews(context.packageName, R.layout.notification_backup)

    val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, "Backup files").apply {
        setSmallIcon(R.drawable.ic_notify)
        setCustomContentView(remoteViews)
        // When the package has no launch intent, no tap action is set.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // Assigning flags replaces any flags the launch intent had, so only SINGLE_TOP
            // applies.
            it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            setContentIntent(
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
        addAction(R.drawable.ic_24_close, context.getString(R.string.start_later), cancelIntent)
        setOngoing(true)
        // Only the first post alerts; later updates are silent.
        setOnlyAlertOnce(true)
        priority = NotificationCompat.PRIORITY_LOW
        setCategory(Notification.CATEGORY_PROGRESS)
    }
}
