package navigation

import pro.obnedor.core.navigation.destinations.FilesDestinations

/**
 * Destinations asked for from outside a tab (a notification's route) and opened by that tab once
 * it shows.
 */
object TreeNavigator {
    /** The storage-beta journey screen the Files tab is to open; null when none is asked for. */
    @JvmField
    var storageBetaMyJourney: FilesDestinations.StorageBetaMyJourney? = null
}
