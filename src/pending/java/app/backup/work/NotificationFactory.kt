/*
 * Supplies one of two values by kind. Kind 0 gives the system NotificationManager. Any other kind
 * gives a NotificationBuilder for the ongoing backup notification, built from the StateHolder's
 * context, remote views and pending intent. The result is typed Any, so callers must cast it, and
 * the builder is returned without being built.
 */
package app.backup.work

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.state.StateHolder
import app.notification.NotificationAction
import app.notification.NotificationBuilder
import app.notification.NotificationStyle
import pro.obnedor.storage.R

class NotificationFactory(val holder: StateHolder, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> holder.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            else -> run {
        val context = holder.context
        val startAppIntent =
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                // Assignment replaces any flags the launch intent already carried rather than
                // adding to them.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        // If the package has no launch intent, the notification gets no content intent.
        val pendingOpenIntent: PendingIntent? = startAppIntent?.let {
            PendingIntent.getActivity(
                context,
                0,
                it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }


        val notificationBuilder = NotificationBuilder(context, "Backup files").apply {
            notification.icon = R.drawable.ic_notify
            setStyle(NotificationStyle(9))
            customContentView = holder.remoteViews
            contentIntent = pendingOpenIntent

            // "Start later" action
            actions.add(
                NotificationAction(
                    R.drawable.ic_24_close,
                    context.getString(R.string.start_later),
                    holder.pendingIntent
                )
            )

            // Ongoing notifications cannot be swiped away by the user.
            setFlag(Notification.FLAG_ONGOING_EVENT, true)
        }
       notificationBuilder
            } }
    }
}
