/*
 * Enumerates the states a code-entry button switches between.
 */
package app.ui.transfer

/** State of a code-entry button: ready to send, sending, scanning, or accepted. */
enum class ReferralMode {
    SEND,
    LOADING,
    SCAN,
    VALID,
}
