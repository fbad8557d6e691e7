/*
 * Estimates a swap fee from a loaded gas price, choosing a smaller gas limit when the token is the
 * network's own contract.
 */
package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new

import app.content.Network2
import java.math.BigInteger
import kotlin.math.pow

internal data class Tokens(
    val matic: Double?,
    val gasPrice: BigInteger?,
    val network: Network2
) {
    fun estimateFee(swapTokenContract: String): Double? {
        // Without a gas price the result is null, not a zero fee.
        val gasPrice = gasPrice ?: return null
        // The network's own token contract needs a lower gas limit
        val gasLimit = if (swapTokenContract == network.deContract.address) {
            BigInteger.valueOf(200_000)
        } else {
            BigInteger.valueOf(600_000)
        }
        val gasAmount = gasPrice.multiply(gasLimit)
        // Adds a 1.5 factor and scales down by 10^18; e.g. 30e9 × 200,000 = 6e15, × 1.5 = 9e15,
        // giving 0.009.
        return gasAmount.toDouble() * 1.5 / 10.0.pow(18)
    }
}
