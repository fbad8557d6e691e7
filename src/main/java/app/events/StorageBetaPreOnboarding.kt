/*
 * Analytics event data class that holds one opened string value.
 */
package app.events

import events.AnalyticsEvent as AbstractEvent

data class StorageBetaPreOnboarding(
    val opened: String,
) : AbstractEvent() {
}
