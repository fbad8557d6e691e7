package dataload

import android.app.PendingIntent
import android.content.Intent
import dq.NotificationFactory
import pro.obnedor.feature_data_load_service.service.NetworkForegroundService

/**
 * Lazy initializers for the service notification.
 *
 * With [kindOpenMain] it builds the pending intent that opens the app; otherwise it builds the
 * notification factory wired to the "stop service" pending intent.
 */
class PendingIntentSupplier(
    val service: NetworkForegroundService,
    val kindOpenMain: Boolean,
) : () -> Any? {
    /**
     * Returns a PendingIntent or null with kindOpenMain, otherwise a NotificationFactory, so
     * callers must cast by the kind they built.
     */
    override fun invoke(): Any? =
        if (kindOpenMain) {
            val launchIntent =
                service.applicationContext.packageManager.getLaunchIntentForPackage(
                    service.applicationContext.packageName,
                )
            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // and then this supplier yields null.
            launchIntent?.let {
                // Assigning replaces every flag already on the launch intent, leaving only
                // single-top.
                it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Update-current keeps one pending intent for request code 0 and refreshes its
                // extras.
                PendingIntent.getActivity(
                    service.applicationContext,
                    0,
                    it,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            }
        } else {
            val intent =
                Intent(service, NetworkForegroundService::class.java).apply {
                    action = "SERVICE_ACTION_STOP"
                }
            val stopIntent =
                PendingIntent.getService(service, 100, intent, PendingIntent.FLAG_MUTABLE)
            // The open-app intent passed here may be null, as above.
            NotificationFactory(
                service.applicationContext,
                stopIntent,
                service.openAppIntent.value,
            )
        }
}
