/*
 * Holds a primary button wrapper that takes a composer, the queueing of one auto backup run with
 * WorkManager, and a composable that feeds a flow's values to a handler. enqueueAutoBackup turns
 * three user settings into constraints and a conflict policy. It enqueues one request under a
 * fixed unique name, so repeated calls leave at most one run queued under that name.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.main.compose
import androidx.compose.runtime.LaunchedEffect
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import pro.obnedor.feature_auto_backup.workmanager.AutoBackupWorker

/**
 * The project's own members of the merged holder app.support2.AppUtils2 (object, @JvmStatic);
 * each part adds the members it calls. (New file: waits in src/pending on AutoBackupWorker.)
 */
object AppUtils2 {
    /** The app's primary button showing [text], enabled by [enabled]. The other slots are not read. */
    @JvmStatic
    fun PrimaryButton(
        modifier: Modifier?, text: String, enabled: Boolean, p3: Boolean, p4: Any?, p5: Any?, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { components.PrimaryButton(modifier ?: Modifier, text, enabled, onClick) }

    /**
     * Enqueues one auto backup run as the unique work "Auto Backup Worker" (the files screen
     * watches it), tagged so that BackupScheduler.cancelBackup removes it. Without
     * [withMobileInternet] it waits for an unmetered network; [inCharge] waits for charging;
     * [replace] restarts a run already queued instead of keeping it.
     */
    @JvmStatic
    fun enqueueAutoBackup(context: Context, withMobileInternet: Boolean, inCharge: Boolean, replace: Boolean) {
        // Starts from the worker's constraints builder and sets network and charging on it:
        // withMobileInternet false and inCharge true wait for both an unmetered network and a
        // charger.
        val constraints = AutoBackupWorker.constraints
            .setRequiredNetworkType(if (withMobileInternet) NetworkType.CONNECTED else NetworkType.UNMETERED)
            .setRequiresCharging(inCharge)
            .build()
        // The tag lets the run be cancelled by tag as well as by its unique name.
        val request = OneTimeWorkRequest.Builder(AutoBackupWorker::class.java)
            .addTag("Auto Backup Worker TAG")
            .setConstraints(constraints)
            .build()
        // KEEP ignores the new request while a run under that name is queued or running; REPLACE
        // cancels that run and queues this one.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "Auto Backup Worker",
            if (replace) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP,
            request,
        )
    }

    /**
     * Hands each value of [flow] to [onEach] while the caller is composed (the checker tab routes the
     * app's hub events to its graph's handler); a new flow or handler restarts the collection.
     */
    @JvmStatic
    @Composable
    fun collectFlowAsState(flow: Flow<Any?>, onEach: (Any?) -> Unit) {
        // The effect is keyed on both arguments, so a handler lambda created anew on each
        // recomposition restarts the collection. Leaving composition cancels the collection.
        LaunchedEffect(flow, onEach) { flow.collect { onEach(it) } }
    }
}
