/*
 * Shop state: the balance, an enabled flag and the listed items.
 */
package app.beta

data class BetaShopData(
    val balance: Int,
    val enabled: Boolean,
    val items: List<BetaShopItem>
)
