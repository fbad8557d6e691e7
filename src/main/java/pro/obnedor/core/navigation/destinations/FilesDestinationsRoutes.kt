package pro.obnedor.core.navigation.destinations

/**
 * Maps a route string to its files destination, or null when the route is not known.
 */
fun fromRouteString(routeString: String): FilesDestinations.StorageBetaMyJourney? =
    when (routeString) {
        "beta_test" -> FilesDestinations.StorageBetaMyJourney.INSTANCE
        else -> null
    }
