/*
 * Analytics event data class that holds one route string value.
 */
package app.events

import events.AnalyticsEvent as AbstractEvent

data class WnNotificationTransition(
    val route: String,
) : AbstractEvent() {
}
