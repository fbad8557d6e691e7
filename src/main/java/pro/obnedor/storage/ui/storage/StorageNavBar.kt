package pro.obnedor.storage.ui.storage

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import pro.obnedor.core_compose.navigation.StorageDestinations
import pro.obnedor.core_compose.navigation.navItems
import pro.obnedor.core_compose.navigation.navigateTo

/**
 * The storage tabs' bottom bar: one item per tab of navItems, filled while its destination is shown
 * (the route check of GraphicsLayerLambda case 10); a tap opens the tab (DestinationHandler 26:
 * single top, state restored); a tap on the open tab goes to [onReselect] (its graph goes back to
 * its first screen). Readable form of the compiled bar (app/storage/screen/StorageTabs.kt
 * and StorageAnimatedContent.kt, pending), without its per-state tab visibility and long click.
 */
@Composable
fun StorageNavBar(
    modifier: Modifier,
    state: StorageLoadedState,
    navController: NavHostController,
    onReselect: (StorageDestinations) -> Unit = {},
) {
    val entry by navController.currentBackStackEntryAsState()
    NavigationBar(modifier) {
        for (item in navItems) {
            val selected = entry?.destination?.hasRoute(item.route::class) == true
            NavigationBarItem(
                selected = selected,
                onClick = { if (selected) onReselect(item.route) else navController.navigateTo(item.route) },
                icon = { Icon(painterResource(if (selected) item.selectedIconId else item.unselectedIconId), null) },
                label = { Text(stringResource(item.titleId)) },
            )
        }
    }
}
