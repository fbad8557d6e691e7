/*
 * Bumps a shared retry counter and reports the attempt, together with the new count, to the backup
 * worker's progress.
 */
package app.backup.work

import kotlin.jvm.internal.Ref
import pro.obnedor.feature_auto_backup.workmanager.AutoBackupWorker

class AutoBackupRetryJob(
    private val retryCounter: Ref.IntRef,
    private val worker: AutoBackupWorker,
    private val attempt: Int,
    private val kind: Int
) {
    suspend fun run() {
        ++retryCounter.element
        worker.updateProgress(attempt, retryCounter.element)
    }
}
