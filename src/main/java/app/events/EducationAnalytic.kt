package app.events

import events.AnalyticsEvent

/** The academy (education) screen's analytics event. */
object EducationAnalytic : AnalyticsEvent()
