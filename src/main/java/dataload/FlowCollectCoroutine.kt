package dataload

import kotlinx.coroutines.CoroutineScope
import dataload.CollectorAdapter as LoadStateCollector
import pro.obnedor.feature_data_load_service.service.NetworkForegroundService

/**
 * The two flow-collecting suspend lambdas started on service connection: the quota-usage flow
 * with [kindQuotaUsage], otherwise the pending-tasks flow, each feeding the [LoadStateHolder].
 */
class FlowCollectCoroutine(
    val service: NetworkForegroundService,
    val state: LoadStateHolder,
    val kindQuotaUsage: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kindQuotaUsage) {
            // Collection lasts until the flow completes or the scope is cancelled on disconnect.
            service.fileFlow.collect(LoadStateCollector(state, 0))
        } else {
            service.statusFlow.collect(LoadStateCollector(state, 1))
        }
    }
}
