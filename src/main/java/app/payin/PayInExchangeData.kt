/*
 * Immutable triple of big-integer amounts: pay-in fee, pair token balance and supply.
 */
package app.payin

import java.math.BigInteger

data class PayInExchangeData(
    val payinFee: BigInteger, val pairTokenBalance: BigInteger, val tbSupply: BigInteger
)
