package pro.obnedor.checker_node.ui.watcher

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import pro.obnedor.core.navigation.AppDestinations
import app.account.AppServices

/**
 * Waits until the session's web popup (the banner store's popup) has a value, then opens the web
 * banner screen.
 */
internal class WebBannerNavigation(private val vm: WatcherViewModel) {

    /**
     * Suspends until the web popup flow emits a non-null value; the web banner only opens after
     * that.
     */
    suspend operator fun invoke() {
        (vm.melraZoService as AppServices).brivaTiaStore.popup.filterNotNull().first()
        vm.navigationProviderStore.get("app")
            .navigate(AppDestinations.WebBanner)
    }
}
