/*
 * Store action that asks to buy the carried shop item.
 */
package pro.obnedor.feature.files.ui.storage_beta.store

import app.beta.BetaShopItem

data class OnBuy(
    val item: BetaShopItem,
) : StoreAction
