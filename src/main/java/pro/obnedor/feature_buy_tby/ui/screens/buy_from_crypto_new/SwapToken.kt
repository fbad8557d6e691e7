/*
 * Holds one token a swap can start from; balance and price may be unknown and are filled in later
 * through withPrices.
 */
package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new

internal data class SwapToken(
    val name: String,
    val token: String,
    val contract: String,
    val id: Int,
    val balance: Double? = null,
    val price: Double? = null,
    val gasToken: Boolean = false
) {
    /**
     * Returns a new instance with both values replaced and every other field kept, so passing null
     * clears a value.
     */
    fun withPrices(balance: Double?, price: Double?): SwapToken =
        SwapToken(
            name = name,
            token = token,
            contract = contract,
            id = id,
            balance = balance,
            price = price,
            gasToken = gasToken
        )
}
