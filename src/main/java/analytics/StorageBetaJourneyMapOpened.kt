package analytics

import events.AnalyticsEvent

/** The beta journey's map is opened (sent by the first commit's MyJourneyNavigation; absent in the first commit). */
object StorageBetaJourneyMapOpened : AnalyticsEvent()
