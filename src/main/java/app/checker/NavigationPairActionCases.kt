/*
 * A no-argument function object that fires a fixed pair of calls chosen by index: one navigates
 * and the other reports an analytic event. Index 5 opens education and logs that it was opened
 * from eligibility. Index 6 logs a stats event and opens the map. Any other index throws
 * IllegalStateException when invoked.
 */
package app.checker

import analytics.WnOpenEducationFromEligibility
import pro.obnedor.checker_node.ui.eligibility.OnAnalyticEvent
import pro.obnedor.core.navigation.destinations.MelraZoDestinations

/**
 * The project's cases of the R8-merged navigation lambda (src/pending/java/app/checker/
 * NavigationPairAction.java, twenty entries of the checker and storage-beta screens, which stays
 * pending), under the name and constructor its callers use: NavigationPairAction(navigator,
 * secondaryNavigator, index) sends each index's fixed pair, an event to one function and a
 * destination to the other. Add the cases your screens use (union).
 */
@Suppress("UNCHECKED_CAST")
class NavigationPairAction(
    navigator: Function1<Nothing, Unit>,
    secondaryNavigator: Function1<Nothing, Unit>,
    private val index: Int,
) : () -> Unit {
    /**
     * The unchecked casts let functions typed Function1<Nothing, Unit> be called with any value. A
     * function expecting another type fails only when it is called.
     */
    private val navigator = navigator as (Any?) -> Unit
    private val secondaryNavigator = secondaryNavigator as (Any?) -> Unit

    override fun invoke() {
        when (index) {
            5 -> {
                // For index 5, navigator gets the destination and secondaryNavigator gets the
                // event. Index 6 swaps these roles, so both functions must accept either kind of
                // value.
                navigator(MelraZoDestinations.Education)
                // The first commit's analytic here is EducationShown (absent), the education
                // opened from the eligibility: wn_open_education_from_eligibility.
                secondaryNavigator(OnAnalyticEvent(WnOpenEducationFromEligibility()))
            }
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
