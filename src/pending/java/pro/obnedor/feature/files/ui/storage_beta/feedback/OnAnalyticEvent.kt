package pro.obnedor.feature.files.ui.storage_beta.feedback

import app.core.ScreenHelpers

/**
 * Wraps a ScreenHelpers value so it can be passed wherever a FeedbackEvent is expected.
 */
public data class OnAnalyticEvent(val analytic: ScreenHelpers) : FeedbackEvent
