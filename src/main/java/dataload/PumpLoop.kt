/*
 * Delegates to the processor's download and upload pump loops, holding no state.
 */
package dataload

class PumpLoop(private val processor: TaskProcessor) {
    suspend fun runDownloads() {
        processor.pumpDownloads()
    }

    suspend fun runUploads() {
        processor.pumpUploads()
    }
}
