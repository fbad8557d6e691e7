/*
 * Pairs the token balances with the withdraw records. DEFAULT combines the three sample balances
 * with three sample withdraw records.
 */
package app.wallet

import pro.obnedor.checker_node.domain.wallet.WithdrawRecordsData

data class WalletData(
    val balances: List<WalletBalancesData>,
    val records: List<WithdrawRecordsData>
) {
    companion object {
        val DEFAULT = WalletData(
            listOf(
                WalletBalancesData.POL, WalletBalancesData.PEAQ, WalletBalancesData.ETH
            ), listOf(
                WithdrawRecordsData.DEFAULT, WithdrawRecordsData.DEFAULT2, WithdrawRecordsData.DEFAULT3
            )
        )
    }
}
