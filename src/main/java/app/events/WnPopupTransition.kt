/*
 * Analytics event data class with a single route string, shaped like WnNotificationTransition.
 */
package app.events

import events.AnalyticsEvent as AbstractEvent

data class WnPopupTransition(
    val route: String,
) : AbstractEvent() {
}
