/*
 * Defines the serializable storage tab destinations; each object is a route that navItems and the
 * navigateTo helpers accept.
 */
package pro.obnedor.core_compose.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class StorageDestinations {

    @Serializable
    object MelraZo : StorageDestinations()

    @Serializable
    object DataKeeper : StorageDestinations()

    @Serializable
    object Files : StorageDestinations()

    @Serializable
    object Profile : StorageDestinations()

    @Serializable
    object StoreAndEarn : StorageDestinations()
}
