/*
 * Analytics event data class that holds a single social string.
 */
package app.events

import events.AnalyticsEvent as AbstractEvent

data class ShareTaskShare(
    val social: String,
) : AbstractEvent() {
}
