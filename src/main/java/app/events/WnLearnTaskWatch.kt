/*
 * Analytics event data class that holds a single url string.
 */
package app.events

import events.AnalyticsEvent as AbstractEvent

data class WnLearnTaskWatch(
    val url: String,
) : AbstractEvent() {
}
