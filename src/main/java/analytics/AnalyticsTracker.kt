package analytics

import events.AnalyticsEvent

/** Sends analytics events; implemented by pro.obnedor.storage.data.repository.AnalyticsEventTracker. */
interface AnalyticsTracker {
    fun trackEvent(event: AnalyticsEvent)
}
