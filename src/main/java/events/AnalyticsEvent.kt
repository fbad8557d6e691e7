package events

/** Base of the analytics events that AnalyticsEventTracker sends to MyTracker. */
abstract class AnalyticsEvent
