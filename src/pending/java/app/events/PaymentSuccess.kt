package app.events

/**
 * Equality covers both token and amount; amount is kept as text.
 */
data class PaymentSuccess(
    val token: PaymentToken,
    val amount: String
) : AbstractEvent()
