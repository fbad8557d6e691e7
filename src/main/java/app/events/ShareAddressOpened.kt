package app.events

import events.AnalyticsEvent

/** The watcher screen's node-address dialog was opened. */
object ShareAddressOpened : AnalyticsEvent()
