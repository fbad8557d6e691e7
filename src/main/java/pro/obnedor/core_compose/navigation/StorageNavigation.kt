/*
 * Builds the storage tab bar and its navigation helpers: navItems pairs each StorageDestinations
 * object with a label string and two icons, and both navigate extensions open a tab in the same
 * way, as a single-top destination with restored state.
 */
package pro.obnedor.core_compose.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import pro.obnedor.storage.R
import app.state.TabItem

val navItems: List<TabItem> = listOf(TabItem(StorageDestinations.Files, R.string.files,
        R.drawable.ic_24_folder_filled, R.drawable.ic_24_folder_stroke),
        TabItem(StorageDestinations.StoreAndEarn, R.string.store_earn, R.drawable.ic_24_earn_active,
                R.drawable.ic_24_earn), TabItem(StorageDestinations.MelraZo, R.string.watcher,
        R.drawable.ic_24_watcher_filled, R.drawable.ic_24_watcher), TabItem(StorageDestinations.DataKeeper,
        R.string.node_sale, R.drawable.ic_24_node_filled, R.drawable.ic_24_node),
        TabItem(StorageDestinations.Profile, R.string.profile, R.drawable.ic_24_profile_filled,
                R.drawable.ic_24_profile_stroke))

/**
 * Defaults to null, so readers must handle a missing controller until a provider supplies one.
 */
val LocalNavHostController = staticCompositionLocalOf<NavHostController?> { null }

public fun NavHostController.navigateTo(route: StorageDestinations) {
    navigate(route) {
        // launchSingleTop stops a second copy of the current tab being stacked, and restoreState
        // brings back that tab's saved back stack.
        launchSingleTop = true
        restoreState = true
    }
}

/** Opens the storage tab [route] (as [navigateTo]); without a tabs controller nothing happens. */
fun androidx.navigation.NavController?.navigateToStorage(route: StorageDestinations) {
    this?.navigate(route) {
        launchSingleTop = true
        restoreState = true
    }
}
