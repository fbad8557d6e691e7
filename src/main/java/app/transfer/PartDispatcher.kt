/*
 * Ties one file to its part uploads. Each launch runs an UploadPartJob inside a fresh
 * coroutineScope, so the call returns only after that job and any coroutines it starts in the
 * scope have finished.
 */
package app.transfer

import kotlinx.coroutines.coroutineScope

/** Sends the parts of one file ([fileInfo]) to nodes; [kind] is kept as the callers give it. */
class PartDispatcher(val fileInfo: FileInfo, val kind: Int) {
    /** Uploads [chunk] over [channel] with the signed traffic info, failing after [deadlineMs]. */
    suspend fun launch(chunk: PartChunk, sign: ByteArray, counter: Long, channel: NodeChannel, deadlineMs: Long) {
        coroutineScope {
            UploadPartJob(this, chunk, sign, ValueHolder(fileInfo, fileInfo.address), counter, channel, deadlineMs).run()
        }
    }
}
