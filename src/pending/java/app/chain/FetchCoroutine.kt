/*
 * Downloads one part while holding the downloader's semaphore permit, stores it under its part
 * number, and completes the shared signal once enough parts succeed or too many fail. Concurrent
 * callers share the map, both counters and the signal, so only the atomic increments decide when
 * completion happens.
 */
package app.chain

import app.transfer.PartChunk
import app.ui.dispatch.CompletionSignal
import kotlinx.coroutines.sync.withPermit
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

suspend fun fetchCoroutine(
    downloader: PartDownloader,
    filename: ConcurrentHashMap<Int, PartChunk>,
    part: PartChunk,
    successCount: AtomicInteger,
    requiredCount: Int,
    signal: CompletionSignal,
    failureCount: AtomicInteger,
    maxFailures: Int
) {
    try {
        val result = downloader.handle.withPermit {
            PartDownloader.downloadFile(downloader, part)
        }
        filename.put(part.number, result)
        // The success that brings the count to requiredCount calls complete, and so does each
        // later success.
        if (successCount.incrementAndGet() >= requiredCount) {
            signal.complete(null)
        }
    } catch (e: CancellationException) {
        // Cancellation is not counted as a failure.
    } catch (t: Throwable) {
        // Strictly greater, so maxFailures failures are tolerated: with maxFailures 2, the third
        // failure completes the signal.
        if (failureCount.incrementAndGet() > maxFailures) {
            signal.complete(null)
        }
    }
}
