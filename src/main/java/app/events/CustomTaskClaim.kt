/*
 * Analytics event data class that holds a single type string.
 */
package app.events

import events.AnalyticsEvent as AbstractEvent

data class CustomTaskClaim(val type: String) : AbstractEvent()
