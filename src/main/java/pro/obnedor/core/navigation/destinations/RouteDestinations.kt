/*
 * Maps a route string to its destination by exact, case-sensitive match; any string not listed
 * yields null, so callers must handle an unknown route.
 */
package pro.obnedor.core.navigation.destinations

/**
 * Some keys differ from the destination names: "grow_program" gives PrireNo and "stats" gives
 * MyStats.
 */
fun destinationForRoute(routeString: String): MelraZoDestinations? = when (routeString) {
    "battery_shop" -> MelraZoDestinations.BatteryShop
    "store" -> MelraZoDestinations.Store
    "learn_tasks" -> MelraZoDestinations.LearnTasks
    "social_tasks" -> MelraZoDestinations.SocialTasks
    "share_tasks" -> MelraZoDestinations.ShareTasks
    "tasks" -> MelraZoDestinations.Tasks
    "grow_program" -> MelraZoDestinations.PrireNo
    "eligibility" -> MelraZoDestinations.Eligibility
    "about" -> MelraZoDestinations.About
    "education" -> MelraZoDestinations.Education
    "wn_map" -> MelraZoDestinations.WnMap
    "referral" -> MelraZoDestinations.Referral
    "stats" -> MelraZoDestinations.MyStats
    "wallet" -> MelraZoDestinations.Wallet
    else -> null
}
