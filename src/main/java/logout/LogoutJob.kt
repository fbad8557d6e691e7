/*
 * Runs one of two logout tasks chosen by variant, reading every service from the shared
 * LogoutDependencies. Variant 0 waits five seconds, cancels backup if settings exist, then
 * performs a context action, logging any failure. Any other variant tears the session down in
 * order: it stops the foreground network service and pending transfers, saves the file system for
 * backup, resets upload and version state, and clears stored data.
 */
package logout

import android.content.Intent
import app.actions.ContextAction
import app.fs.FsCodec
import app.globals.Globals
import app.session.SessionRepositoryImpl
import app.transfer3.SyncRepository
import logging.logDebug
import app.support2.AppUtils
import dataload.LoaderRegistry as TransferCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pro.obnedor.feature_data_load_service.service.NetworkForegroundService

class LogoutJob(
    private val deps: LogoutDependencies,
    private val variant: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // The five-second wait runs before any work, so the backup check and the action
                // both start only after it.
                delay(5000L)
                try {
                    deps.collectUpdates()
                    ContextAction(deps.context, 26).perform()
                } catch (e: Throwable) {
                    // Any throwable from the backup check or the action is logged here and not
                    // rethrown, so the caller never sees the failure.
                    e.logDebug("e")
                }
            }

            else -> {
                val context = deps.context
                val stopServiceIntent = Intent(context, NetworkForegroundService::class.java).apply {
                    action = "SERVICE_ACTION_STOP"
                }
                // The stop is sent as an intent carrying SERVICE_ACTION_STOP rather than by
                // stopping the service directly.
                context.startService(stopServiceIntent)

                deps.networkServiceManager.service?.cancelAllTasks()
                // Loaders, tasks and the backup schedule are all cleared before the file system is
                // read, so no transfer keeps running during the save.
                TransferCache.loaders.clear()
                deps.dispatcher.cancelBackup()

                // The file repository must be a SyncRepository here, or the cast throws; only the
                // first component of the prepared upload data is kept.
                val fileSystem = (deps.fileRepository as SyncRepository).uploadManager.prepareUploadData().first

                // Backup handling
                try {
                    // The file system is serialized with the account's private key and written
                    // together with the credentials and the globals version.
                    val credentials = deps.accountService.credentials
                    AppUtils.writeFileBytes(
                        context,
                        FsCodec.serialize(fileSystem, credentials.privateKey),
                        credentials,
                        Globals.of(deps.networkManager).version,
                    )
                } catch (e: Throwable) {
                    // A failed save is only logged, and teardown continues, so uploads are reset
                    // even when the backup file was not written.
                    e.stackTraceToString().logDebug("beforeLogout")
                }
                "version ${fileSystem.version}".logDebug("savesFs")

                (deps.fileRepository as SyncRepository).resetUploads()
                (deps.accountService as SessionRepositoryImpl).setFsVersion(0L)

                deps.storeToEarnService.clear()
                deps.melraZoService.clear()

                // The reserved-node count is reset to 0 through an asynchronous apply, so the
                // write may finish after this method returns.
                deps.appPreference.preferences.edit().putInt("user_reserved_nodes", 0).apply()
            }
        }
    }
}
