/*
 * Applies store events to the view model's value holders and calls the network service; the store
 * screen reads those holders to decide which dialog to show.
 */
package pro.obnedor.feature.files.ui.storage_beta.store

import analytics.AnalyticsTracker
import app.account.AppServices
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/** While the shop is read. */
object Loading : StoreState

/**
 * The store's events: buying an item (its code marks the purchase in progress; the bought item is
 * kept for the success popup), opening and closing an item's popup, dismissing an achievement
 * popup, analytics.
 */
internal fun StorageBetaStoreViewModel.onMessage(event: Any?) {
    val repository = (melraZoService as AppServices).networkService
    when (event) {
        is OnBuy -> viewModelScope.launch {
            // Set before the network call, so the popup's buy button, which is enabled only while
            // buyLoadingCode is null, stays off until finally runs.
            buyLoadingCode.value = event.item.code
            isLoading.value = true
            try {
                repository.buyShopItem(event.item.code)
                // On success the item popup closes and the bought item opens the success dialog.
                // On failure the popup stays open and a toast is shown.
                purchasedItem.value = event.item
                popupVisibility.value = null
            } catch (e: Exception) {
                toastService.showErrorToast(e)
            } finally {
                buyLoadingCode.value = null
                isLoading.value = false
            }
        }
        is OnChangeVisibilityPopup -> {
            popupVisibility.value = if (event.isShow) event.code else null
            // Null when the shop isn't loaded or no item has this code, which keeps the item popup
            // hidden.
            currentItem.value = if (event.isShow) repository.shop.value?.items?.firstOrNull { it.code == event.code } else null
            if (!event.isShow) purchasedItem.value = null
        }
        is DismissPopupAction -> repository.removeNotification(event.popupId)
        is AnalyticEventAction -> (analyticService as AnalyticsTracker).trackEvent(event.analytic)
        else -> Unit
    }
}
