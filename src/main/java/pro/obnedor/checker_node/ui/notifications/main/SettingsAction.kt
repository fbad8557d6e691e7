/*
 * Shows a settings icon button that opens the notification settings destination on the given
 * controller.
 */
package pro.obnedor.checker_node.ui.notifications.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.storage.R
import components.IconButton

@Composable
fun SettingsAction(navController: NavController) {
    val icon = painterResource(R.drawable.ic_24_settings)
    // The callback is remembered per controller, so IconButton receives the same onClick across
    // recompositions.
    val callback: () -> Unit =
        remember(navController) { { navController.navigate(MelraZoDestinations.NotificationsSettings) } }
    IconButton(
        onClick = callback,
        icon = icon,
    )
}
