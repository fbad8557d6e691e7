/*
 * Analytics event data class that holds a notificationId string for an opened push.
 */
package app.events

import events.AnalyticsEvent as AbstractEvent

data class FcmPushOpened(
    val notificationId: String,
) : AbstractEvent() {
}
