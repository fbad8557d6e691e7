/*
 * A route predicate for the storage tabs. It is true when the current back-stack entry's
 * destination, or any graph above it, has route's class as its route, and false when there is no
 * entry. A null route throws only when an entry exists, since the !! runs inside the hierarchy
 * check.
 */
package app.ui.lambdas

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy

/**
 * Whether a storage tab is the one shown (absent in the first commit; written from its call in
 * StorageAnimatedContent, w0_2(backStackEntryState, 10)): the current entry's destination, or a
 * graph above it, has the tab's route.
 */
class w0_2(private val entry: State<NavBackStackEntry?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(route: Any?): Any? =
        entry.value?.destination?.hierarchy?.any { it.hasRoute(route!!::class) } == true
}
