/*
 * Records timing results. Each recordSuccess or recordFailure call appends one FinishEventData to
 * a thread-safe public queue. The record holds the milliseconds elapsed since the event's
 * startTime and the call's outcome, and the queue grows with every call.
 */
package app.events

import java.util.concurrent.ConcurrentLinkedQueue

object EventTracker {
    // Finished events with their duration and outcome
    val finishedEvents = ConcurrentLinkedQueue<FinishEventData>()
    fun recordSuccess(event: Event) {
        val name = event.name
        finishedEvents.add(FinishEventData(name, duration = System.currentTimeMillis() - event.startTime, true))

    }

    fun recordFailure(event: Event) {
        val name = event.name
        finishedEvents.add(
            FinishEventData(
                name,
                duration = System.currentTimeMillis() - event.startTime,
                false
            )
        )
    }
}
