package app.media

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.state.LocalAppNavController
import app.state.compositionKey3
import app.state.compositionKey4
import app.state.compositionKey5
import app.state.compositionKey6
import app.state.registerGraph
import app.storage.onboarding.DestinationHandler
import pro.obnedor.feature.profile.ui.screens.profile.LocalAppNavigator
import pro.obnedor.core.navigation.AppDestinations

/**
 * The unlocked app: the "app" graph (storage tabs first, then every screen of AppDestinations),
 * its controller registered under "app" and provided as LocalAppNavController (and as the profile
 * screens' LocalAppNavigator).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MediaContent(modifier: Modifier) {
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
