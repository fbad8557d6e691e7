/*
 * Keeps one NavHostController per graph name in a map. A graph registers its controller while it
 * is shown and unregisters it when it leaves, and other code fetches the controller by name
 * through get or through a provide lambda.
 */
package app.navigation2

import androidx.navigation.NavHostController

/**
 * The nav controllers of the app's graphs, each registered under its graph name ("app", "auth",
 * ...) while that graph is shown, so code outside the composition can navigate in it.
 */
class NavigationProviderStore {
    private val controllers = HashMap<String, NavHostController>()

    fun register(name: String, navController: NavHostController) {
        controllers[name] = navController
    }

    /**
     * Removes the registration only while it still holds this controller.
     */
    fun unregister(name: String, navController: NavHostController) {
        // The two-argument remove drops the entry only while it still maps to this controller. A
        // graph shown again registers its new controller first, and the old controller's
        // unregister then leaves that new entry in place.
        controllers.remove(name, navController)
    }

    /**
     * Throws IllegalStateException when no graph of that name is shown.
     */
    fun get(name: String): NavHostController =
        checkNotNull(controllers[name]) { "NavController $name is not registered" }

    /**
     * Looks the controller up on each call, so it follows the graph as it is shown again.
     */
    fun provide(name: String): () -> NavHostController = { get(name) }
}
