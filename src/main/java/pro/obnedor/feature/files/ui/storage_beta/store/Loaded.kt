/*
 * Shop screen state once shop data exists; popupVisibility here is a flag derived from the view
 * model's nullable popup code.
 */
package pro.obnedor.feature.files.ui.storage_beta.store

import app.beta.BetaShopData
import app.beta.BetaShopItem

data class Loaded(
    val isLoading: Boolean,
    val data: BetaShopData,
    val popupVisibility: Boolean,
    val currentItem: BetaShopItem?,
    val betaAchievementPopups: List<String>,
    val buyLoadingCode: String?,
    val purchasedItem: BetaShopItem?,
    val userAddress: String,
) : StoreState
