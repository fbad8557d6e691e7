/*
 * Turns the wallet response into WalletData for the screens.
 */
package app.util6

import app.wallet.WalletBalancesData
import app.wallet.WalletData
import app.wallet.WithdrawStatus
import pro.obnedor.checker_node.domain.wallet.WithdrawRecordsData
import pro.obnedor.checker_node.data.retrofit.wallet.WalletDataResponse

/** The wallet as the screens show it; amounts are in units of 1/divisor. */
fun WalletDataResponse.toWalletData() = WalletData(
    balances = balances.map {
        // Each integer amount is divided by its divisor, e.g. 1500000 over 1000000 gives 1.5; the
        // divisor itself is passed on.
        WalletBalancesData(it.id, it.tokenSymbol, it.tokenImageUrl, it.network, it.networkImageUrl,
            it.amount.toDouble() / it.divisor, it.minAmountForWithdraw.toDouble() / it.divisor, it.divisor)
    },
    records = withdrawalRecords.map {
        // Status text matches an enum name in any letter case; anything unmatched becomes
        // PROCESSING.
        WithdrawRecordsData(it.id, it.tokenSymbol, it.tokenImageUrl, it.network, it.networkImageUrl,
            WithdrawStatus.entries.firstOrNull { status -> status.name.equals(it.status, ignoreCase = true) } ?: WithdrawStatus.PROCESSING,
            it.amount.toDouble() / it.divisor, it.createdAt, it.divisor)
    },
)
