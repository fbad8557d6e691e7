package navigation

import app.textstyle.AppUtils
import pro.obnedor.core.navigation.destinations.FilesDestinations

/**
 * Destinations asked for from outside a tab (a notification's route) and opened by that tab once
 * it shows.
 */
object TreeNavigator {
    /**
     * The storage-beta journey screen the Files tab is to open; null when none is asked for. It is
     * the Files tab's pending destination (AppUtils.pendingNavigateTo), which the tab opens as it shows.
     */
    var storageBetaMyJourney: FilesDestinations.StorageBetaMyJourney?
        get() = AppUtils.pendingNavigateTo as? FilesDestinations.StorageBetaMyJourney
        set(value) { AppUtils.pendingNavigateTo = value }
}
