/*
 * Builds the profile tab's navigation graph when invoked on a NavGraphBuilder with kind 29; other
 * kinds throw. first is the tab's own controller and second the app-level one. Routes inside the
 * tab therefore navigate on first, while the PIN confirmation leaves the tab through second. Each
 * screen is registered by its destination type, and Accounts is a nested graph that starts at the
 * wallets route.
 */
package builders

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.compose.runtime.currentComposer
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.feature.files.ui.links.FileLinksScreen
import pro.obnedor.feature.profile.ui.ProfileDestinations
import pro.obnedor.feature.profile.ui.ProfileRoute
import pro.obnedor.feature.profile.ui.screens.about_screen.AboutScreenKt
import pro.obnedor.feature.profile.ui.screens.erasure_profile.ErasureProfileRoute
import pro.obnedor.feature.profile.ui.screens.language.LanguagesRoute
import pro.obnedor.feature.profile.ui.screens.profile.ProfileRoute as ProfileScreenRoute
import pro.obnedor.feature.profile.ui.screens.settings.SettingsScreenKt
import pro.obnedor.feature.profile.ui.screens.test_replication.TestReplicationRoute
import pro.obnedor.storage.ui.wallets.AuthNavGraph
import pro.zenronex.feature.auth.ui.AuthDestinations

/**
 * The project's case of the R8-merged graph builders (the first commit's ProfileScreenContent
 * calls it Gallery3; its body is the last case of the pending bag app/coroutines/SwitchFunction1),
 * under the constructor its caller uses. 29: the profile tab's graph on [first] (the tab's nav
 * controller), with [second] the app graph's: the profile screen (a shared link's file links follow
 * once), settings, about, upload settings, test replication, languages, file links, and the sign-in
 * graph's accounts nested under Accounts, whose PIN checks open on the app graph. Add the cases your
 * callers make (union).
 */
class Gallery3(private val kind: Int, private val first: Any?, private val second: Any?) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        when (kind) {
            29 -> {
                // Both casts fail only when the graph is built, not when Gallery3 is constructed,
                // if the caller passed other types.
                val navController = first as NavHostController
                val outerNavController = second as NavHostController
                builder.composable<ProfileDestinations.ProfileScreen> {
                    ProfileScreenRoute()
                    // Consumes a destination left pending on ProfileRoute. It is cleared before
                    // navigating, so a later recomposition of this screen does not navigate a
                    // second time.
                    ProfileRoute.lastDestination?.let { ProfileRoute.lastDestination = null; navController.navigate(it) }
                }
                // The screen is called with explicit composer arguments: a null first argument,
                // the current composer and 0 change flags.
                builder.composable<ProfileDestinations.Settings> { SettingsScreenKt.SettingsScreen(null, currentComposer, 0) }
                builder.composable<ProfileDestinations.About> { AboutScreenKt.AboutScreen(null, currentComposer, 0) }
                builder.composable<ProfileDestinations.ErasureProfile> { ErasureProfileRoute() }
                builder.composable<ProfileDestinations.TestReplication> { TestReplicationRoute() }
                builder.composable<ProfileDestinations.Languages> { LanguagesRoute() }
                // The back callback pops the tab's controller, returning to the entry below.
                builder.composable<ProfileDestinations.FileLinks> { FileLinksScreen(hiltViewModel()) { navController.popBackStack() } }
                // The value the wallets graph reports is wrapped in ConfirmPinCode and opened on
                // the outer controller, so the PIN check opens in the app graph rather than inside
                // the tab.
                builder.navigation<ProfileDestinations.Accounts>(AuthDestinations.Wallets, builder = AuthNavGraph(navController) {
                    outerNavController.navigate(AppDestinations.ConfirmPinCode(it))
                })
            }
            else -> error("Gallery3 case $kind is not in the build")
        }
    }
}
