package app.payin

import app.content.Network2

/**
 * rates[i] pairs with tokens[i], so construction throws when tokens is shorter than rates.
 */
class TokenRateTable(rates: ArrayList<Pair<String, Double>>, val tokens: ArrayList<Double>, network: Network2) {
    val ratesByContract = LinkedHashMap<String, Pair<Double, Double>>().apply {
        for ((i, r) in rates.withIndex()) put(
            r.first.lowercase(), Pair(r.second, tokens[i])
        )
    }

    // Reference entry that every other rate is converted against.
    val defaultRate = ratesByContract["0x8f3Cf7ad23Cd3CaDbD9735AFf958023239c6A063".lowercase()]
        ?: Pair(0.0, 0.0)
    /**
     * Declared after defaultRate because rateOf reads defaultRate during construction.
     */
    val baseRate = rateOf(network.deContract.address.lowercase())

    fun rateOf(contract: String): Double {
        // This address has no entry of its own and is priced through another contract.
        val rate = if (contract == "0x0000000000000000000000000000000000001010") ratesByContract["0x0d500B1d8E8eF31E21C99d1Db9A6444d3ADf1270".lowercase()] ?: Pair(
            0.0,
            0.0
        )
        else ratesByContract[contract.lowercase()] ?: Pair(0.0, 0.0)
        // E.g. default (2.0, 4.0) and rate (1.0, 3.0) give 2*3/1/4 = 1.5; a contract with no entry
        // gives NaN.
        return defaultRate.first * rate.second / rate.first / defaultRate.second
    }

    override fun toString(): String =
        ratesByContract.keys.map { Pair(it, rateOf(it)) }
            .joinToString { (key, value) -> "$key: $value" }
}
