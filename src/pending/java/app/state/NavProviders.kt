@file:JvmName("NavProvidersKt")

package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import app.navigation2.NavigationProviderStore
import app.screens2.CompositionLocalDefaults
import app.torsalin.PassArgMapper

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

/** Enter transition of the app's nav hosts: the new screen slides in from the end. */
@JvmField
val compositionKey3 = PassArgMapper(21)

/** Exit transition: the old screen slides out towards the start. */
@JvmField
val compositionKey4 = PassArgMapper(22)

/** Pop enter transition: the previous screen slides back in from the start. */
@JvmField
val compositionKey5 = PassArgMapper(23)

/** Pop exit transition: the popped screen slides out towards the end. */
@JvmField
val compositionKey6 = PassArgMapper(24)

/**
 * Registers navController under name in the provided store while this graph is shown.
 */
@Composable
fun registerGraph(name: String, navController: NavHostController) {
    val store = LocalNavigationProviderStore.current
    DisposableEffect(store, name, navController) {
        store.register(name, navController)
        onDispose { store.unregister(name, navController) }
    }
}
