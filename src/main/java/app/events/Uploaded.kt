/*
 * Analytics event data class that carries one analytics.StorageBetaCapacity value.
 */
package app.events

import events.AnalyticsEvent as AbstractEvent

data class Uploaded(
    val capacity: analytics.StorageBetaCapacity,
) : AbstractEvent() {
}
