/*
 * Holds the state of the buy-from-crypto screen and works out how much the user receives for the
 * amount typed in. `estimateReceiveValue` first converts the input into an intermediate amount. If
 * the selected token is the network's `deContract`, the input is used as it is. Otherwise it goes
 * through the token price, the pool base rate and a size-dependent divisor. The result is then run
 * through the exchange's supply/balance ratio and its pay-in fee, and returned as text. If price,
 * pool or exchange data is missing, the result is "0.0".
 */
package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.shared.buildTokenOptions
import app.ui.shared.formatWithPrecision
import app.events.ContractRegistry
import app.content.Network2
import app.payin.PayInExchangeData
import app.payin.TokenRateTable
import app.util6.parseDoubleOrZero
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

/**
 * Later defaults read earlier parameters, so passing only `network` also changes `tokens` and
 * `tokenList`. `swapToken` uses `first()`, which throws if `buildTokenOptions()` returns an empty
 * list.
 */
internal data class BuyFromCryptoData(
    val network: Network2 = ContractRegistry.second,
    val address: String = "0x00000000000000000000000000000",
    val tokens: Tokens = Tokens(
        null, null, network
    ),
    val giveValue: TextFieldValue = TextFieldValue(""),
    val tokenList: List<SwapToken> = network.buildTokenOptions(),
    val swapToken: SwapToken = tokenList.first(),
    val swapTokensList: List<SwapToken> = tokenList,
    val isTransactionSending: Boolean = false,
    val poolInfo: TokenRateTable? = null,
    val deExchangeRate: PayInExchangeData? = null
) {

    /**
     * Returns a new `TextFieldValue` each time and never changes this object. Callers re-run it
     * after `giveValue`, `swapToken`, `poolInfo` or `deExchangeRate` change.
     */
    fun estimateReceiveValue(): TextFieldValue {
        val deValue =
            when {
                // The address is compared exactly as written, with no lowercasing, unlike the pool
                // lookup below.
                swapToken.contract == network.deContract.address -> giveValue.parseDoubleOrZero()
                else -> {
                    val swapRate = swapToken.price
                    val poolInfo = this.poolInfo

                    // Null unless both the token price and `poolInfo` are present. Example: input
                    // 10, price 2, `baseRate` 4 gives 10 × 2 / 4 = 5.
                    val tokenToIntermedonative =
                        swapRate?.let { rate ->
                            poolInfo?.let{
                                (giveValue.parseDoubleOrZero() * rate.toDouble()) /
                                        poolInfo.baseRate
                            }
                        }

                    // The native token is looked up under its wrapped contract.
                    tokenToIntermedonative?.let {
                        // Divides by (input / (reserve + input)) / 5 + 1.03, where reserve is the
                        // first value of the token's pool entry. Example: reserve 90 and input 10
                        // give 0.1 / 5 + 1.03 = 1.05, so 5 / 1.05 ≈ 4.7619. A missing entry counts
                        // as reserve 0.
                        it / ((
                                (giveValue.parseDoubleOrZero() /
                                        ((poolInfo?.ratesByContract?.get(
                                            if (swapToken.contract == "0x0000000000000000000000000000000000001010")
                                                "0x0d500B1d8E8eF31E21C99d1Db9A6444d3ADf1270".lowercase()
                                            else
                                                swapToken.contract.lowercase()
                                        )
                                            ?: Pair(0.0, 0.0)).first.toDouble() +
                                                giveValue.parseDoubleOrZero())
                                        ) / 5) + 1.03)
                    }
                }
            }

        // Scales the amount by 10^18 into a `BigInteger`, multiplies by `tbSupply` and divides by
        // `pairTokenBalance`. Integer division drops any fractional remainder.
        val deValueWithFee =  deValue?.let { value ->
            deExchangeRate?.let { deExchange ->
                val dexToTotalSupply =
                    deExchange.tbSupply.multiply(
                        BigDecimal.valueOf(10.0.pow(18.0) * value).toBigInteger()
                    ).divide(deExchange.pairTokenBalance)

                // The fee is in parts of 10000. A `payinFee` of 30 keeps 9970/10000 of the amount.
                val hundredPercent = BigInteger.valueOf(10000L)
                val feeMultiplier = deExchange.payinFee
                val fee = dexToTotalSupply.multiply(hundredPercent.subtract(feeMultiplier)).divide(hundredPercent)

                // Undoes the 10^18 scaling to get back a plain decimal amount.
                fee.toDouble() / 10.0.pow(18.0)
            }
        }

        // Prints eight digits of precision, or "0.0" when any input needed for the estimate is
        // missing.
        return TextFieldValue(
          text = deValueWithFee?.let { formatWithPrecision(8, it) } ?: "0.0"
        )
    }
}
