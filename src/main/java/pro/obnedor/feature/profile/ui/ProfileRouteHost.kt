package pro.obnedor.feature.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.storage.ui.wallets.AuthNavGraph
import pro.zenronex.feature.auth.ui.AuthDestinations
import app.main.compose
import androidx.hilt.navigation.compose.hiltViewModel
import pro.obnedor.feature.files.ui.links.FileLinksScreen
import pro.obnedor.feature.profile.ui.screens.profile.LocalAppNavigator
import pro.obnedor.feature.profile.ui.screens.profile.LocalNavigator
import pro.obnedor.feature.profile.ui.screens.profile.ProfileRoute as ProfileScreenRoute
import pro.obnedor.feature.profile.ui.screens.settings.SettingsScreenKt
import androidx.compose.runtime.currentComposer
import pro.obnedor.feature.profile.ui.screens.about_screen.AboutScreenKt
import pro.obnedor.feature.profile.ui.screens.language.LanguagesRoute
import pro.obnedor.feature.profile.ui.screens.test_replication.TestReplicationRoute
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileRoute

/**
 * The profile tab's host (the first commit's ProfileRoute.java is its compiled form and stays
 * pending): a nav host starting at ProfileDestinations.ProfileScreen.
 */
object ProfileRoute {
    /** A destination to open once the profile screen shows (set from a notification). */
    @JvmField
    var lastDestination: ProfileDestinations.FileLinks? = null

    /** The profile graph's nav controller, as the first commit's compiled screens read it. */
    @JvmField
    val contentCache = LocalNavigator

    /** Called with the composer by the app graph; appNavigator is the app graph's controller. */
    @JvmStatic
    fun ProfileRouteContent(modifier: Modifier?, composer: Composer, changed: Int) =
        composer.compose { Content(modifier ?: Modifier, null) }

    @Composable
    fun Content(modifier: Modifier, appNavigator: NavHostController?) {
        val navController = rememberNavController()
        CompositionLocalProvider(
            LocalNavigator provides navController,
            LocalAppNavigator provides (appNavigator ?: navController),
        ) {
            NavHost(navController, startDestination = ProfileDestinations.ProfileScreen, modifier = modifier) {
                ProfileNavGraph()
                // The settings' Accounts row: the sign-in graph's screens nested in the profile tab (the
                // first commit's profile graph, SwitchFunction1's last case); a PIN check opens on the app graph.
                navigation<ProfileDestinations.Accounts>(AuthDestinations.Wallets, builder = AuthNavGraph(navController) {
                    (appNavigator ?: navController).navigate(AppDestinations.ConfirmPinCode(it))
                })
            }
        }
    }
}

/** The profile graph: the screens of ProfileDestinations that this build holds. */
val ProfileNavGraph: NavGraphBuilder.() -> Unit = {
    composable<ProfileDestinations.ProfileScreen> {
        ProfileScreenRoute()
        // A shared link opened the app (MainActivity): its file links screen follows once.
        val navigator = LocalNavigator.current
        ProfileRoute.lastDestination?.let { ProfileRoute.lastDestination = null; navigator.navigate(it) }
    }
    composable<ProfileDestinations.Settings> { SettingsScreenKt.SettingsScreen(null, currentComposer, 0) }
    composable<ProfileDestinations.About> { AboutScreenKt.AboutScreen(null, currentComposer, 0) }
    composable<ProfileDestinations.Languages> { LanguagesRoute() }
    composable<ProfileDestinations.TestReplication> { TestReplicationRoute() }
    composable<ProfileDestinations.FileLinks> {
        val navigator = LocalNavigator.current
        FileLinksScreen(hiltViewModel()) { navigator.popBackStack() }
    }
    composable<ProfileDestinations.ErasureProfile> { ErasureProfileRoute() }
}
