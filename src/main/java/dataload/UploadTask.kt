/*
 * Runs one queued upload on the processor's upload dispatcher, logs the result, routes failures
 * other than cancellation to the processor's error handler and always releases the upload slot
 * taken by pumpUploads.
 */
package dataload

import app.transfer3.UploadFile
import app.util3.logDebug
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class UploadTask(
    private val processor: TaskProcessor,
    private val item: UploadFile
) {
    suspend fun run() {
        val origin = item.content
        try {
            withContext(processor.uploadDispatcher) {
                upload()
            }
            logDebug("Upload completed: ${origin.originKey}", "TaskProcessor")
        } catch (e: CancellationException) {
            // Cancellation clears the processor's shared activeTask and is not passed to the error
            // handler.
            processor.activeTask = null
            logDebug("Upload canceled: ${origin.originKey}", "TaskProcessor")
        } catch (th: Throwable) {
            logDebug("Upload failed: ${origin.originKey}, error: ${th.message}", "TaskProcessor")
            processor.errorHandler(th)
        } finally {
            // Runs on every outcome, keeping uploadCount and uploadCountFlow in step and freeing a
            // slot for pumpUploads.
            processor.uploadCountFlow.value = processor.uploadCount.decrementAndGet()
        }
    }

    suspend fun upload() {
        processor.api.uploadFile(item.content.copy(), item.fileUri, false) { }
    }
}
