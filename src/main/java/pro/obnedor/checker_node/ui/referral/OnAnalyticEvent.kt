/*
 * Referral screen event that carries one EmptyEvent analytics payload.
 */
package pro.obnedor.checker_node.ui.referral

import app.events.EmptyEvent

data class OnAnalyticEvent(
    val analytic: EmptyEvent
):ReferralEvent
