/*
 * Defines the storage nav host's enter and exit transitions as default fades. They are held in
 * fields, so the same lambda instances are passed every time.
 */
package nn

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * The storage tabs' nav host transitions (absent in the first commit; StorageScreen reads [enter] and
 * [exit]): a tab fades in over the one that fades out.
 */
object StorageTabTransitions {
    /**
     * The initial and target entries are ignored, so every navigation inside the host uses the
     * same fade.
     */
    @JvmField
    val enter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { fadeIn() }

    @JvmField
    val exit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { fadeOut() }
}
