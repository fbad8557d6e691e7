/*
 * Hosts the files graph from DestinationHandler in one NavHost started at FileOnboarding,
 * navigates to the journey map route and checks that its back button returns to the onboarding.
 * One controller serves as both the tab and the app controller, so every navigation in the test
 * happens on a single back stack.
 */
package app.evvitor

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import main.LocalTabNavController
import app.storage.onboarding.DestinationHandler
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.core.navigation.destinations.FilesDestinations

/** The files graph's journey map route shows the coming-soon page; "Back to files" leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvviTorRouteTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun journeyMapRouteShowsComingSoonAndBackLeaves() {
        // Assigned during composition and read only inside runOnIdle, once setContent has
        // composed.
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            // the files onboarding (the start here) reads the app graph's controller too
            CompositionLocalProvider(LocalTabNavController provides navController, app.state.LocalAppNavController provides navController) {
                @Suppress("UNCHECKED_CAST")
                NavHost(navController, FilesDestinations.FileOnboarding.INSTANCE, builder = DestinationHandler(navController, 11) as NavGraphBuilder.() -> Unit)
            }
        }
        // Navigation waits for idle so the NavHost has set its graph on the controller first.
        compose.runOnIdle { navController.navigate(FilesDestinations.StorageBetaMyJourneyMap.INSTANCE) }

        compose.onNodeWithText("Your journey begins here very soon").assertExists()
        compose.onNodeWithText("Back to files").performClick()

        compose.runOnIdle {
            // The route is trimmed to its class name; landing on FileOnboarding shows that the
            // back button popped the journey map off the stack.
            assertEquals(FilesDestinations.FileOnboarding::class.qualifiedName, navController.currentDestination?.route?.substringBefore('/')?.substringBefore('?'))
        }
    }
}
