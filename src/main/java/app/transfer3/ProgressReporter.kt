/*
 * Counts one finished unit per report call, registers the running share of totalUnits as uploading
 * state, and passes it to the optional callback.
 */
package app.transfer3

import app.content.ContentFull
import app.content.UploadingState
import app.util3.logDebug
import kotlin.jvm.internal.Ref

internal class ProgressReporter(
    private val bytesDone: Ref.DoubleRef,
    private val totalUnits: Double,
    private val sink: OriginRegistry,
    private val eventMapper: ContentFull,
    private val onProgress: ((Double) -> Unit)?,
    private val startTime: Long,
) {
    fun report() {
        bytesDone.element += 1.0
        // With totalUnits 4, the third call gives share 0.75.
        val share = bytesDone.element / totalUnits
        sink.register(eventMapper.withActionState(UploadingState(share)))
        onProgress?.invoke(share)
        "${"%.1f%%".format(share * 100)} ${"%.3f Mbit/s".format(bytesDone.element / (System.currentTimeMillis() - startTime) * 1000 * 8)}".logDebug("speed")
    }
}
