/*
 * Holds the composition locals through which screens reach the app graph's nav controller and the
 * store of graph controllers, the four nav host transitions, and a helper that keeps a graph's
 * controller in that store while the graph is composed. Both locals are static, so providing a new
 * value recomposes the whole provided subtree, not only its readers. The slides move by a quarter
 * of the container: on a screen 1080 px wide, the entering page starts 270 px from its place while
 * it fades in from 40 ms to 240 ms. Start and End follow the layout direction, so the slides
 * mirror in right-to-left locales.
 */
@file:JvmName("NavProvidersKt")

package app.state

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation2.NavigationProviderStore
import app.screens2.CompositionLocalDefaults

/**
 * The nav controller of the app graph; reading it outside that graph throws.
 */
@JvmField
val LocalAppNavController: ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf(CompositionLocalDefaults(13) as () -> NavHostController)

/**
 * The store of the shown graphs' nav controllers, provided at the root of the app.
 */
@JvmField
val LocalNavigationProviderStore: ProvidableCompositionLocal<NavigationProviderStore> =
    staticCompositionLocalOf(CompositionLocalDefaults(14) as () -> NavigationProviderStore)

/*
 * The nav hosts' transitions (cases 21 to 24 of the merged lambda app.torsalin.PassArgMapper, which
 * stays pending): a critically damped spring slide over a quarter of the width, and a fade of 200 ms
 * after 40 ms.
 */

/** Enter transition of the app's nav hosts: the new screen slides in from the end. */
@JvmField
val compositionKey3: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(SlideDirection.Start, spring(1.0f, 400.0f)) { it / 4 } + fadeIn(tween(200, 40))
}

/** Exit transition: the old screen slides out towards the start. */
@JvmField
val compositionKey4: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(SlideDirection.Start, spring(1.0f, 400.0f)) { it / 4 } + fadeOut(tween(200, 40))
}

/** Pop enter transition: the previous screen slides back in from the start. */
@JvmField
val compositionKey5: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(SlideDirection.End, spring(1.0f, 400.0f)) { it / 4 } + fadeIn(tween(200, 40))
}

/** Pop exit transition: the popped screen slides out towards the end. */
@JvmField
val compositionKey6: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(SlideDirection.End, spring(1.0f, 400.0f)) { it / 4 } + fadeOut(tween(200, 40))
}

/**
 * Registers navController under name in the provided store while this graph is shown.
 */
@Composable
fun registerGraph(name: String, navController: NavHostController) {
    // The store comes from the local, so this must run under the root that provides it.
    val store = LocalNavigationProviderStore.current
    // The effect is keyed on all three values: if the store, the name or the controller changes,
    // onDispose unregisters the old pair before the new one is registered.
    DisposableEffect(store, name, navController) {
        store.register(name, navController)
        // This also runs when the graph leaves composition, and it passes the same name and
        // controller that were registered.
        onDispose { store.unregister(name, navController) }
    }
}
