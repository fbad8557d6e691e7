/*
 * Analytics event data class that holds one social string value.
 */
package app.events

import events.AnalyticsEvent as AbstractEvent

data class ShareTaskAnswerConfirmed(
    val social: String,
) : AbstractEvent() {
}
