/*
 * Builds the shop screen's StateFlow by combining the shop repository's flows with the five local
 * MutableStateFlows below. The repository is reached by casting melraZoService to ClientHolder,
 * and its loading is started once, while state is being initialised. state stays Loading until the
 * shop is non-null and every input has emitted. After that, each change to any input yields a
 * fresh Loaded. Messages from the base store are collected in init and handed to onMessage.
 */
package pro.obnedor.feature.files.ui.storage_beta.store

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore as BaseViewModel
import app.beta.BetaShopData
import app.beta.BetaShopItem
import billing.MelraZoService
import app.events.EmptyEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.account.AppServices as ClientHolder
import app.session.AccountService
import toast.ErrorToastPresenter

class StorageBetaStoreViewModel(
    defaultDispatcher: CoroutineDispatcher,
    private val context: Context,
    internal val analyticService: EmptyEvent,
    accountService: AccountService,
    internal val melraZoService: MelraZoService,
    internal val toastService: ErrorToastPresenter,
) : BaseViewModel() {
    /**
     * Read once at construction, so every Loaded carries this same address even if the account's
     * credentials change later.
     */
    private val address = accountService.credentials.address

    internal val isLoading = MutableStateFlow(false)
    internal val currentItem = MutableStateFlow<BetaShopItem?>(null)
    /**
     * Holds a code, not a flag: state reports the popup as visible whenever this is non-null, and
     * null hides it.
     */
    internal val popupVisibility = MutableStateFlow<String?>(null)
    internal val purchasedItem = MutableStateFlow<BetaShopItem?>(null)
    internal val buyLoadingCode = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            messages.asFlow().collect { onMessage(it) }
        }
    }

    /**
     * The cast throws ClassCastException unless melraZoService is also a ClientHolder.
     * getShopData() is called only once, when this property is set up.
     */
    val state: StateFlow<StoreState> =
        (melraZoService as ClientHolder)
            .networkService
            .let { repo ->
                repo.startLoadingShop()
                // The array form of combine passes values in list order, and the casts depend on
                // it: args 0 shop, 1 buyLoadingCode, 2 notifications, 4 isLoading, 5 currentItem,
                // 6 popupVisibility, 7 purchasedItem; moving or inserting a flow shifts them.
                combine(
                    repo.shop.filterNotNull(),
                    buyLoadingCode,
                    repo.notifications,
                    repo.shopError,
                    isLoading,
                    currentItem,
                    popupVisibility,
                    purchasedItem
                ) { args -> // Используем args как массив Any?
                    Loaded(
                        isLoading = args[4] as Boolean,
                        data = args[0] as BetaShopData,
                        popupVisibility = args[6] != null,
                        currentItem = args[5] as BetaShopItem?,
                        betaAchievementPopups = args[2] as List<String>,
                        buyLoadingCode = args[1] as String?,
                        purchasedItem = args[7] as BetaShopItem?,
                        userAddress = address,
                    )
                }
                    .flowOn(defaultDispatcher + exceptionHandler)
                    .stateIn<StoreState>(
                        scope = viewModelScope,
                        started = SharingStarted.Eagerly,
                        initialValue = Loading,
                    )
            }
}
