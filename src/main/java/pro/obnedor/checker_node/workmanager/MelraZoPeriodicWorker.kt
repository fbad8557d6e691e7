/*
 * Background worker that runs the MelraZo check, records an analytics event and posts a
 * notification. When the app's own process is in the foreground, it skips the check and asks
 * WorkManager to retry. Every thrown error goes through retryOrFail, which shares the attempt
 * limit used by that foreground branch. runAttemptCount starts at 0, so attempts 0 and 1 retry and
 * attempt 2 ends in failure, giving at most three runs.
 */
package pro.obnedor.checker_node.workmanager

import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import analytics.WnBackCheck
import analytics.WnBackCheckErr
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import billing.MelraZoService
import kotlinx.coroutines.delay
import logging.logDebug
import pro.obnedor.storage.R

class MelraZoPeriodicWorker(
    ctx: Context,
    params: WorkerParameters,
    private val melraZoService: MelraZoService,
    private val analyticService: AnalyticsEventTracker
) : CoroutineWorker(ctx, params) {

    companion object {
        /**
         * Requires a connected network, for use by code that schedules this worker.
         */
        @JvmField
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    override suspend fun doWork(): Result {
        logDebug("START0", tag = "MelraZo")
        // Waits half a second before the process importance is read.
        delay(500)

        val appProcessInfo = (applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .runningAppProcesses
            ?.firstOrNull {
                // Only the app's own process counts, and only at foreground importance; a null
                // process list also means not in the foreground.
                it.processName == applicationContext.packageName &&
                    it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        val isServiceRunning = appProcessInfo != null

        // The check is skipped while the app itself is in the foreground
        if (isServiceRunning) {
            if (this.runAttemptCount < 2) {
                logDebug("RETRY", tag = "MelraZo")
                return Result.retry()
            } else {
                logDebug("RETRY failure", tag = "MelraZo")
                // This path ends in failure without recording the error event that retryOrFail
                // records.
                return Result.failure()
            }
        }

        return try {
            melraZoService.runCheck(isJWTCheckNeeded = true)
            // Errors thrown by tracking or by the notification also lead to retry or failure, even
            // after the check itself has succeeded.
            try {
                analyticService.trackEvent(WnBackCheck())
                showNotification()
                logDebug("COMPLETE", tag = "MelraZo")
                Result.success()
            } catch (e: Throwable) {
                retryOrFail()
            }
        } catch (e: Throwable) {
            retryOrFail()
        }
    }

    private fun retryOrFail(): Result {
        return if (runAttemptCount < 2) {
            Result.retry()
        } else {
            // The error event is recorded only on the final failed attempt, not on retries.
            analyticService.trackEvent(WnBackCheckErr())
            Result.failure()
        }
    }

    private fun showNotification() {
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creates the low-importance channel only when it is missing, so later runs reuse it.
        if (notificationManager.getNotificationChannel("watcher node") == null) {
            val notificationChannel = NotificationChannel(
                "watcher node", "Watcher Node",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val builder = NotificationCompat.Builder(applicationContext, "watcher node").apply {
            setSmallIcon(R.drawable.ic_notify)
            setContentTitle(applicationContext.getString(R.string.new_rewards_incoming))
            setContentText(applicationContext.getString(R.string.node_push_text))
            // Together with the fixed id below, an updated notification replaces the old one
            // without alerting again.
            setOnlyAlertOnce(true)
            setAutoCancel(true)
            val notifyIntent = applicationContext.packageManager
                .getLaunchIntentForPackage(applicationContext.packageName)?.let {
                    // If the package has no launch intent, the content intent stays null and
                    // tapping the notification opens nothing.
                    it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    PendingIntent.getActivity(
                        applicationContext,
                        0,
                        it,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
            setContentIntent(notifyIntent)
        }

        // The fixed id means each run replaces the previous notification instead of adding a new
        // one.
        notificationManager.notify(3, builder.build())
    }
}
