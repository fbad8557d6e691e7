/*
 * Analytics event with the same token and string amount fields as PaymentFail.
 */
package app.events

import events.AnalyticsEvent as AbstractEvent

data class PaymentSuccess(
    val token: CryptoToken,
    val amount: String
) : AbstractEvent()
