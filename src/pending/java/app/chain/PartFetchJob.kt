package app.chain

import app.transfer.PartChunk
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// =============================================================================
// PartFetchJob — Параллельное скачивание частей
// =============================================================================

class PartFetchJob(
    private val parts: List<PartChunk>,
    private val owner: PartDownloader,
    private val cache: ConcurrentHashMap<Any, Any>,
    private val pending: AtomicInteger,
    private val depth: Int,
    private val remaining: AtomicInteger,
    private val limit: Int,
) {
    /**
     * Параллельно запускает корутины для каждой части
     * @param scope — скоуп для запуска корутин
     */
    suspend fun invoke(scope: CoroutineScope): Any {
        // Job скоупа передаётся в корутину каждой части
        val job = scope.coroutineContext[Job]!!
        // Создаём корутины для каждой части
        val jobs = parts.map { part ->
            scope.launch {
                // Every part's coroutine shares the same cache and the pending and remaining
                // counters, which is why they are concurrent types. Each one gets the scope's Job
                // rather than its own launched job.
                FetchCoroutine(
                    owner,
                    cache,
                    part,
                    pending,
                    depth,
                    job,
                    remaining,
                    limit
                ).invoke(this)
            }
        }
        // Ждём завершения всех корутин
        jobs.forEach { it.join() }
        // This is reached only after every launched part has been joined; an empty parts list
        // returns at once.
        return Unit
    }
}
