/*
 * Holds one token's balance on one network, with a minimum amount for withdrawal and a divisor.
 * The companion supplies three fixed sample balances, for the Poly, Peaq and Eth networks.
 */
package app.wallet

data class WalletBalancesData(
    val id: Long,
    val tokenSymbol: String,
    val tokenImageUrl: String,
    val network: String,
    val networkImageUrl: String,
    val amount: Double,
    val minAmountForWithdraw: Double,
    val divisor: Long
) {
    /**
     * The three samples share minAmountForWithdraw 1.0 and divisor 10. They differ only in id,
     * symbol, network and amount.
     */
    companion object {
        val POL = WalletBalancesData(
            id = 1, tokenSymbol = "Pol", tokenImageUrl = "", amount = 2.5,
            network = "Poly", networkImageUrl = "", minAmountForWithdraw = 1.0, divisor = 10
        )
        val PEAQ = WalletBalancesData(
            id = 2, tokenSymbol = "PEAQ", tokenImageUrl = "", amount = 34.56,
            network = "Peaq", networkImageUrl = "", minAmountForWithdraw = 1.0, divisor = 10
        )
        val ETH = WalletBalancesData(
            id = 3, tokenSymbol = "ETH", tokenImageUrl = "", amount = 10.05,
            network = "Eth", networkImageUrl = "", minAmountForWithdraw = 1.0, divisor = 10
        )
    }
}
