@file:JvmName("DeepLinkRouter")

package pro.obnedor.core_compose.navigation

import androidx.navigation.NavHostController
import navigation.TreeNavigator
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.core.navigation.destinations.destinationForRoute
import pro.obnedor.core.navigation.destinations.fromRouteString

/**
 * Handles an incoming deep link: opens the link itself or navigates by its route.
 */
fun handleDeepLink(
    action: String?,
    route: String?,
    navHostController: NavHostController,
    navigateTo: (MelraZoDestinations) -> Unit,
    onOpenLink: () -> Unit
) {
    // An action wins over a route, and nothing happens when both are null.
    when {
        action != null -> {
            onOpenLink()
        }

        route != null -> {
            // These three routes are checked before destinationForRoute, so they always open these
            // tabs.
            when (route) {
                "storage" -> {
                    navHostController.navigateTo(StorageDestinations.Files)
                    return
                }

                "node_sale" -> {
                    navHostController.navigateTo(StorageDestinations.DataKeeper)
                    return
                }

                "profile" -> {
                    navHostController.navigateTo(StorageDestinations.Profile)
                    return
                }
            }

            // Direct mapping by route path
            destinationForRoute(route)?.let {
                navigateTo(it)
                return
            }

            // Fallback: open Files first, then leave the journey in TreeNavigator.storageBetaMyJourney.
            // Routes matching nothing are ignored.
            fromRouteString(route)?.let {
                navHostController.navigateTo(StorageDestinations.Files)
                TreeNavigator.storageBetaMyJourney = it
            }
        }
    }
}
