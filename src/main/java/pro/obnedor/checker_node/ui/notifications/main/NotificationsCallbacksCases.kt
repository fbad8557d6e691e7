/*
 * Builds a no-argument action whose behaviour is fixed by an integer index at construction.
 * Invoking it casts the held navigator and navigates, and an index with no case throws.
 */
package pro.obnedor.checker_node.ui.notifications.main

import androidx.navigation.NavController
import pro.obnedor.feature.profile.ui.ProfileDestinations

/**
 * The project's case of the R8-merged action NotificationsCallbacks (absent in the first commit),
 * under the constructor its caller uses: NotificationsCallbacks(navigator, index). 4: the about
 * page's "Test replication" opens that page on the profile graph. Add the cases your callers make
 * (union).
 */
class NotificationsCallbacks(private val navigator: Any?, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            // The navigator is held as Any? and cast only here, so a navigator of the wrong type
            // fails when the action is invoked, not when it is built.
            4 -> (navigator as NavController).navigate(ProfileDestinations.TestReplication)
            else -> error("NotificationsCallbacks case $index is not in the build")
        }
    }
}
