/*
 * Maps each CallbackType to a lambda that runs one action on the given controller; nothing runs
 * until the caller invokes it. Children, Color and Item share a single action, and the result is
 * typed Any.
 */
package pro.obnedor.checker_node.ui.notifications.main

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.feature.profile.ui.ProfileDestinations
import u7.a0_2

enum class CallbackType { Parent, Children, Color, Item, Metric, Task, Inflater }

fun callback(
    callbackType: CallbackType,
    navController: NavController,
): () -> Any {
    when (callbackType) {
        CallbackType.Parent -> {
            return {
                navController.navigate(MelraZoDestinations.NotificationsSettings)
            }
        }
        CallbackType.Children, CallbackType.Color, CallbackType.Item -> {
            return {
                navController.e()
                // Returning Unit explicitly makes the lambda's result independent of what e()
                // returns.
                Unit
            }
        }
        CallbackType.Metric -> {
            return {
                navController.navigate(ProfileDestinations.TestReplication)
            }
        }
        CallbackType.Task -> {
            return {
                // The back callback is enabled only when more than one non-graph entry is on the back stack.
                val backCallback = navController.f
                // A false g makes a false regardless of the back stack count.
                backCallback.a = navController.g &&
                    navController.b.f_3.count { it.b !is NavGraph } > 1
                (backCallback.c as (() -> Unit)?)?.invoke()
                Unit
            }
        }
        CallbackType.Inflater -> {
            return {
                a0_2()
            }
        }
    }
}
