/*
 * Marker interface with no members for analytics screen events.
 */
package pro.obnedor.feature.profile.ui.screens.analytics;

public interface AnalyticsEvent {
}
