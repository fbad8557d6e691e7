/*
 * Analytics event data class that holds the name string of a task.
 */
package app.events

import events.AnalyticsEvent as AbstractEvent

data class TaskStart(val name: String) : AbstractEvent()
