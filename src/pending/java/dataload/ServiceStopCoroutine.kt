package dataload

import app.flow2.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import pro.obnedor.feature_data_load_service.service.NetworkForegroundService

/**
 * Suspend lambdas launched by the service.
 *
 * With [kindStopService] it runs the file handling and stops the service once it ends, whether
 * normally or with an exception; otherwise it collects the task processor's combined progress.
 */
class ServiceStopCoroutine(
    val service: NetworkForegroundService,
    val kindStopService: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kindStopService) {
            try {
                service.handleFiles()
            } finally {
                // The service stops even when file handling throws or is cancelled.
                service.stopSelf()
            }
        } else {
            val processor = service.taskProcessor
            // combine emits only after both flows have emitted, then again on each change of
            // either.
            combine(
                processor.progress,
                processor.loadedCount,
                ProgressCombiner(3, null, 0),
            ).collect(t_2(service, 1))
        }
    }
}
