/*
 * Implementers supply trackEvent, while log is a default that sends an event straight to MyTracker
 * by name.
 */
package analytics

import app.events.EmptyEvent
import com.my.tracker.MyTracker
import events.AnalyticsEvent

/**
 * The analytics service the view models are given (the DI hands it out as [EmptyEvent]);
 * implemented by pro.obnedor.storage.data.repository.AnalyticsEventTracker.
 */
interface AnalyticsTracker : EmptyEvent {
    fun trackEvent(event: AnalyticsEvent)

    /** An event known only by its MyTracker name, with string parameters. */
    fun log(name: String, param: Pair<String, String>? = null) {
        // A null param sends a null map, and a pair such as "type" to "crypto" becomes a one-entry
        // map.
        MyTracker.trackEvent(name, param?.let { mapOf(it) })
    }
}
