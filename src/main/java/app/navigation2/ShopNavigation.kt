package app.navigation2

import pro.obnedor.core.navigation.destinations.MelraZoDestinations

// The watcher screen's use of the navigation provider store.

/** Opens the battery shop in the watcher tab's navigation graph ("watcher_node"). */
fun NavigationProviderStore.openShop() {
    get("watcher_node").navigate(MelraZoDestinations.BatteryShop)
}

