/*
 * Reports time left to its TimedSpec once right away, then about every second until the end time
 * passes.
 */
package app.animation

import kotlinx.coroutines.delay

class CountdownCoroutine(private val owner: TimedSpec) {
    suspend fun countdown() {
        val owner = owner
        val totalDuration = owner.totalDuration
        val startTime = owner.startTime
        val count = TimedSpec.COUNT
        val endTime: Long = startTime + totalDuration
        var timeLeftMs = endTime - System.currentTimeMillis()
        val fraction = owner.fraction()
        // Fraction and current are worked out once, so each report repeats them and only the time
        // left changes.
        val current = (totalDuration * fraction).toLong()
        owner.updateProgress(fraction.toFloat(), timeLeftMs, current)
        if (timeLeftMs <= 0L) {
            return
        }
        do {
            delay(1000L)
            val count2 = TimedSpec.COUNT
            // Clamped at zero, so the last report reads 0 ms.
            timeLeftMs = Math.max(startTime + totalDuration - System.currentTimeMillis(), 0L)
            owner.updateProgress(fraction.toFloat(), timeLeftMs, current)
        } while (timeLeftMs > 0L)
    }
}
