/*
 * Intent that carries an analytics event to report, as one kind of EligibilityIntent.
 */
package pro.obnedor.checker_node.ui.eligibility

import events.AnalyticsEvent as ScreenHelpersKt

internal data class OnAnalyticEvent(val analytic: ScreenHelpersKt) : EligibilityIntent
