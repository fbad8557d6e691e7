/*
 * Holds one tab's destination route with its title and two icon resource ids.
 */
package app.state

import pro.obnedor.core_compose.navigation.StorageDestinations

data class TabItem(
    val route: StorageDestinations,
    val titleId: Int,
    val selectedIconId: Int,
    val unselectedIconId: Int
)
