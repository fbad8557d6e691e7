package pro.obnedor.checker_node.ui.watcher

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import pro.obnedor.core.navigation.AppDestinations
import app.account.AppServices

/**
 * Waits until the session's free keyword flow has a value, then opens the web banner screen.
 */
internal class WebBannerNavigation(private val vm: WatcherViewModel) {

    /**
     * Suspends until the free keyword flow emits a non-null value; the web banner only opens after
     * that.
     */
    suspend operator fun invoke() {
        (vm.melraZoService as AppServices).sessionService.freeKeywordFlow.filterNotNull().first()
        vm.navigationProviderStore.get("app")
            .navigate(AppDestinations.WebBanner)
    }
}
