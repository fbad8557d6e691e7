/*
 * Runs one queued download on the processor's download dispatcher, logs how it ended and passes
 * failures other than cancellation to the processor's error handler.
 */
package dataload

import app.transfer3.DownloadFile
import app.util3.logDebug
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class DownloadTask(
    private val processor: TaskProcessor,
    private val item: DownloadFile
) {
    suspend fun run() {
        val origin = item.content
        try {
            withContext(processor.downloadDispatcher) {
                copyToFile()
            }
            logDebug("Download completed: ${origin.originKey}", "TaskProcessor")
        } catch (e: CancellationException) {
            processor.activeTask = null
            logDebug("Download canceled: ${origin.originKey}", "TaskProcessor")
        } catch (th: Throwable) {
            logDebug("Download failed: ${origin.originKey}, error: ${th.message}", "TaskProcessor")
            processor.errorHandler(th)
        } finally {
            // Runs on success, cancellation and failure alike, releasing the slot pumpDownloads
            // took so its wait loop can launch the next item.
            processor.downloadCountFlow.value = processor.downloadCount.decrementAndGet()
        }
    }

    suspend fun copyToFile() {
        val origin = item.content
        // Fetches the file for this origin first, then writes it locally with the origin's action
        // state cleared.
        val file = processor.api.getCoroutine(origin) { }
        processor.fileManager.copyToFile(origin.withActionState(null), file)
    }
}
