/*
 * Feedback event whose only payload is one analytics event.
 */
package pro.obnedor.feature.files.ui.storage_beta.feedback

import events.AnalyticsEvent as ScreenHelpers

public data class OnAnalyticEvent(val analytic: ScreenHelpers) : FeedbackEvent
