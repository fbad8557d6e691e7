/*
 * Resumes the suspended emitter with a playback progress, narrowing the stored double to a float.
 */
package app.coroutine.resume

import app.flow2.SuspendAction
import app.playback.PlaybackProgress

class ProgressEmitJob(
    private val emitter: SuspendAction,
    private val value: Double
) {
    suspend fun run() {
        emitter.resume(PlaybackProgress(value.toFloat()))
    }
}
