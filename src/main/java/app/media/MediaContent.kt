/*
 * Hosts the unlocked app's navigation graph and keeps its saved state across the lock screen.
 * MediaContent gives its subtree a nested SaveableStateRegistry, seeded from a process-wide copy
 * or the parent registry, and builds the NavHost under it. When the content leaves composition
 * while the UI state is LOCKED, the registry is saved into the top-level variable. A coroutine on
 * the view model's scope then discards that copy unless the next state is UNLOCKED.
 */
package app.media

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.content.AppConfig
import app.main.MainActivity
import app.state.LocalAppNavController
import app.state.compositionKey3
import app.state.compositionKey4
import app.state.compositionKey5
import app.state.compositionKey6
import app.state.registerGraph
import app.storage.onboarding.DestinationHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pro.obnedor.feature.profile.ui.screens.profile.LocalAppNavigator
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.storage.presentation.AppConfigProvider

/** The unlocked app's saved state (its graphs' back stacks and pages) while the lock screen shows. */
private var lockedState: Map<String, List<Any?>>? = null

/**
 * A state that is not an AppConfigProvider gives null, which never equals LOCKED.
 */
private fun appConfig(state: Any?) = (state as? AppConfigProvider)?.appConfig

/**
 * The unlocked app: the "app" graph (storage tabs first, then every screen of AppDestinations),
 * its controller registered under "app" and provided as LocalAppNavController (and as the profile
 * screens' LocalAppNavigator). The root shows the lock screen in its place, so its saveable state
 * has a registry of its own, kept while locked: the right PIN returns to the page that was open.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MediaContent(modifier: Modifier) {
    val parent = LocalSaveableStateRegistry.current
    val registry = remember {
        // The in-memory copy wins over the parent's restored value and is cleared at once, so only
        // one composition consumes it.
        val restored = lockedState ?: parent?.consumeRestored("app.media") as Map<String, List<Any?>>?
        lockedState = null
        // A value is saveable only if the parent accepts it; without a parent every value is
        // accepted.
        SaveableStateRegistry(restored) { parent?.canBeSaved(it) ?: true }
    }
    // The activity must be a MainActivity, or this cast throws ClassCastException.
    val model = (LocalActivity.current as MainActivity).mainViewModel.value
    CompositionLocalProvider(LocalSaveableStateRegistry provides registry) {
        val navController = rememberNavController()
        registerGraph("app", navController)
        CompositionLocalProvider(LocalAppNavController provides navController, LocalAppNavigator provides navController) {
            NavHost(
                navController = navController,
                startDestination = AppDestinations.Storage,
                modifier = modifier,
                enterTransition = compositionKey3 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition = compositionKey4 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                popEnterTransition = compositionKey5 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                popExitTransition = compositionKey6 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                builder = DestinationHandler(navController, 3),
            )
        }
    }
    // After the content, so it is disposed first, while the content's state is still registered.
    DisposableEffect(registry) {
        // Registering with the parent makes the parent's own save include this registry's contents
        // under "app.media".
        val entry = parent?.registerProvider("app.media") { registry.performSave() }
        onDispose {
            entry?.unregister()
            // A disposal while not LOCKED keeps nothing here, so the next composition falls back
            // to the parent's restored state.
            if (appConfig(model.uiState.value) == AppConfig.LOCKED) {
                lockedState = registry.performSave()
                // Kept for the unlock alone: another screen after the lock (a lockout's logout) or
                // the activity's end drops it, so no old page opens for another account.
                model.viewModelScope.launch {
                    try {
                        // first suspends until the state leaves LOCKED. LOCKED then UNLOCKED keeps
                        // the copy for the remount, while LOCKED then any other config clears it.
                        if (appConfig(model.uiState.first { appConfig(it) != AppConfig.LOCKED }) != AppConfig.UNLOCKED) lockedState = null
                    } catch (e: CancellationException) {
                        // Cancelling the view model's scope also drops the copy; rethrowing keeps
                        // the coroutine cancelled.
                        lockedState = null
                        throw e
                    }
                }
            }
        }
    }
}
