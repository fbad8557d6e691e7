/*
 * Shows the top bar's back button. Either navigation type yields a button that pops the back stack
 * of the given controller.
 */
package pro.obnedor.checker_node.ui.notifications.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import components.TopBarBackButton

enum class NavigationType { Clicker, Recycler }

@Composable
fun NavigationIcon(type: NavigationType, navController: NavController) {
    // Both branches currently build the same callback, so the type does not change behavior. The
    // callback is remembered per controller, so recomposition keeps one onClick instance.
    when (type) {
        NavigationType.Clicker -> {
            val callback: () -> Unit = remember(navController) { { navController.popBackStack() } }
            TopBarBackButton(onClick = callback)
        }
        NavigationType.Recycler -> {
            val callback: () -> Unit = remember(navController) { { navController.popBackStack() } }
            TopBarBackButton(onClick = callback)
        }
    }
}
