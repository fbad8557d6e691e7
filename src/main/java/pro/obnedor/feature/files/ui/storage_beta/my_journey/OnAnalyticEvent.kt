package pro.obnedor.feature.files.ui.storage_beta.my_journey

/**
Заданная аналитика экрана.
 */
data class OnAnalyticEvent(val analytic: events.AnalyticsEvent) :
    MyJourneyEvent
