/*
 * Withdrawal states; toWalletData matches them by name, ignoring case.
 */
package app.wallet

import kotlinx.serialization.Serializable

/** State of one withdrawal record. */
@Serializable
enum class WithdrawStatus {
    SUCCESS,
    PROCESSING,
    DECLINED,
}
