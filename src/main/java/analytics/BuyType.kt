/*
 * value is the lowercase text actually sent, so CRYPTO sends crypto.
 */
package analytics

/** How a purchase is paid, sent as the "type" param of begin_checkout. */
enum class BuyType(val value: String) {
    CRYPTO("crypto"),
    FIAT("fiat"),
}
