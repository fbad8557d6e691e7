/*
 * Composes an app-level NavHost whose "storage" destination hosts the files graph built by
 * DestinationHandler, then walks the onboarding pager to its plans page. The two tests share that
 * walk and differ only in the button pressed on the last page. appNav and filesNav are assigned
 * during composition, so they are read only inside runOnIdle after setContent.
 */
package app.content4

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.state.LocalAppNavController
import app.storage.onboarding.DestinationHandler
import main.LocalTabNavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.core.navigation.destinations.FilesDestinations

/**
 * The files graph's FileOnboarding route shows the purchase-offer pager: three slides, then the
 * plans; "Remind me later" leaves it in the files graph, "Purchase for" pops the app graph and
 * buys nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileOnboardingRouteTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private lateinit var appNav: NavHostController
    /**
     * Set only when the "storage" destination composes, so it holds a controller only after appNav
     * has navigated there.
     */
    private lateinit var filesNav: NavHostController

    private fun openOnboardingOnItsLastPage() {
        compose.setContent {
            appNav = rememberNavController()
            CompositionLocalProvider(LocalAppNavController provides appNav) {
                NavHost(appNav, "root") {
                    composable("root") { Text("app root") }
                    composable("storage") {
                        filesNav = rememberNavController()
                        CompositionLocalProvider(LocalTabNavController provides filesNav) {
                            @Suppress("UNCHECKED_CAST")
                            NavHost(filesNav, FilesDestinations.StorageBetaMyJourneyMap.INSTANCE, builder = DestinationHandler(filesNav, 11) as NavGraphBuilder.() -> Unit)
                        }
                    }
                }
            }
        }
        // Two separate idle blocks are needed: the second reads filesNav, which exists only once
        // the first navigation has been composed.
        compose.runOnIdle { appNav.navigate("storage") }
        compose.runOnIdle { filesNav.navigate(FilesDestinations.FileOnboarding.INSTANCE) }

        // Each page's text is asserted before its button is clicked, so a click that fails to
        // advance the pager shows up as a missing text on the next line.
        compose.onNodeWithText("Decentralized storage").assertExists()
        compose.onNodeWithText("Let's go").performClick()
        compose.onNodeWithText("Your storage is").assertExists()
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("Each file is encrypted, split into pieces and kept on many nodes.").assertExists()
        compose.onNodeWithText("Continue").performClick()
        // The plans page is the pager's last step; both tests start from here.
        compose.onNodeWithText("Choose your plan").assertExists()
        compose.onNodeWithText("100 GAS UNITS").assertExists()
        compose.onNodeWithText("TOP").assertExists()
    }

    @Test
    fun remindLaterReturnsInTheFilesGraph() {
        openOnboardingOnItsLastPage()
        compose.onNodeWithText("Remind me later").performClick()

        compose.runOnIdle {
            // A typed destination's route starts with the class's qualified name, followed by "/"
            // path or "?" query arguments; trimming at both leaves only the class for the
            // comparison.
            assertEquals(FilesDestinations.StorageBetaMyJourneyMap::class.qualifiedName, filesNav.currentDestination?.route?.substringBefore('/')?.substringBefore('?'))
            // The app graph is still on "storage", so "Remind me later" moved back only inside the
            // files graph.
            assertEquals("storage", appNav.currentDestination?.route)
        }
    }

    @Test
    fun purchaseButtonPopsTheAppGraphWithoutAPrice() {
        openOnboardingOnItsLastPage()
        // the offer names no price and starts no purchase: the button only leaves the page
        compose.onNodeWithText("Purchase for ").performClick()

        // "app root" is shown only by the app graph's start destination, so seeing it proves the
        // app graph was popped past "storage".
        compose.onNodeWithText("app root").assertExists()
    }
}
