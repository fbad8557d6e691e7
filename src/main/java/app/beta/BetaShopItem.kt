/*
 * One shop entry with separate light and dark image URLs; tags may be null.
 */
package app.beta

data class BetaShopItem(
    val code: String,
    val lightImageUrl: String,
    val darkImageUrl: String,
    val price: Int,
    val title: String,
    val description: String,
    val tags: List<String>?
)
