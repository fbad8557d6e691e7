/*
 * Keeps the transfer service's progress notification, made of a file name and a percentage, and
 * rebuilds and re-posts it whenever either one changes. intNotification must run before anything
 * reads nnNotification; it only creates the channel and the first build and does not post. Each
 * update rebuilds the whole notification from both fields, so name and percentage are always shown
 * together.
 */
package dq

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import androidx.core.app.NotificationCompat
import pro.obnedor.storage.R

/**
 * The foreground notification of the transfer service: one ongoing notification on its own
 * channel, showing the name of the file in transfer and the percentage done.
 */
class NotificationHolder(private val service: Service) {
    private var percentage = 0
    private var name = ""

    /** The notification as last built; intNotification must run first. */
    lateinit var nnNotification: Notification
        private set

    /** Creates the channel and the first notification (0%, no name). */
    fun intNotification() {
        // If getSystemService returns null, no channel is created, but nnNotification is still
        // built.
        val manager = service.getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, service.getString(R.string.transfer), NotificationManager.IMPORTANCE_LOW)
        )
        nnNotification = build()
    }

    fun updatePercentage(percentage: Int) {
        this.percentage = percentage
        refresh()
    }

    fun updateName(name: String) {
        this.name = name
        refresh()
    }

    private fun refresh() {
        // The new build is stored before posting, so nnNotification always matches what was last
        // sent.
        nnNotification = build()
        // notify with the same NOTIFICATION_ID replaces the shown notification instead of adding
        // another.
        service.getSystemService(NotificationManager::class.java)?.notify(NOTIFICATION_ID, nnNotification)
    }

    private fun build(): Notification = NotificationCompat.Builder(service, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_notify)
        .setContentTitle(service.getString(R.string.transfer))
        .setContentText(name)
        .setProgress(100, percentage, false)
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .build()

    companion object {
        // The channel that intNotification registers; build must use this same id.
        const val CHANNEL_ID = "Network service"
        // The service starts in the foreground under this id.
        const val NOTIFICATION_ID = 1
    }
}
