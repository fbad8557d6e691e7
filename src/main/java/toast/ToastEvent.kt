/*
 * Carries one toast: an optional resource id, an icon id and optional text.
 */
package toast

data class ToastEvent(
    val messageId: Int?,
    val iconId: Int,
    val message: String?
)
