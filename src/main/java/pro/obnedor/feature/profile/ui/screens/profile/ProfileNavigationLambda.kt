/*
 * Supplies navigate-option builders that change nothing.
 */
package pro.obnedor.feature.profile.ui.screens.profile

import androidx.navigation.NavOptionsBuilder

/**
 * The option builders that FilesNavigationLambda's profile cases hand to navigate: the merged
 * empty builders (`{}`) of the profile page's navigate calls (as ProfileContent passes them),
 * [index] naming which; each leaves the options as they are.
 */
class ProfileNavigationLambda(val index: Int) : (NavOptionsBuilder) -> Unit {
    /**
     * index is never read, so navigate runs with its default options whatever index is given.
     */
    override fun invoke(options: NavOptionsBuilder) = Unit
}
