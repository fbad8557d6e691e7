/*
 * Analytics event data class that holds a single format string.
 */
package app.events

import events.AnalyticsEvent as AbstractEvent

data class StorageBetaTaskClaim(
    val format: String,
) : AbstractEvent() {
}
