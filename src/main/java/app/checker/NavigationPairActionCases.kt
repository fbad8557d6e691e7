package app.checker

import pro.obnedor.core.navigation.destinations.MelraZoDestinations

/**
 * The project's cases of the R8-merged navigation lambda (src/pending/java/app/checker/
 * NavigationPairAction.java, twenty entries of the checker and storage-beta screens, which stays
 * pending), under the name and constructor its callers use: NavigationPairAction(navigator,
 * secondaryNavigator, index) sends each index's fixed pair, an event to one function and a
 * destination to the other. Add the cases your screens use (union).
 */
class NavigationPairAction(
    private val navigator: (Any?) -> Unit,
    private val secondaryNavigator: (Any?) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            6 -> {
                // The my_stats OnAnalyticEvent is built with no arguments, unlike the other event
                // wrappers here.
                navigator(pro.obnedor.checker_node.ui.my_stats.OnAnalyticEvent())
                secondaryNavigator(MelraZoDestinations.WnMap)
            }
            else -> error("NavigationPairAction case $index is not in the build")
        }
    }
}
