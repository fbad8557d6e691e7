/*
 * Analytics event data class that carries only a name string, like TaskStart.
 */
package app.events

import events.AnalyticsEvent as AbstractEvent

data class Task(val name: String) : AbstractEvent() {
}
