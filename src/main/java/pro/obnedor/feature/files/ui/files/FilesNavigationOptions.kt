/*
 * invoke returns Unit without touching the builder, so navigate keeps its defaults, e.g. no
 * popUpTo and no launchSingleTop.
 */
package pro.obnedor.feature.files.ui.files

import androidx.navigation.NavOptionsBuilder

/**
 * The option builders that FilesNavigationLambda's files-tab cases hand to navigate: the merged
 * empty builders (`{}`) of the navigate calls, [index] naming which; each leaves the options as
 * they are.
 */
class FilesNavigationOptions(val index: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) = Unit
}
