/*
 * Drives the onboarding graph built by DestinationHandler from the ChoosePath start. The same
 * controller is provided through the onboarding composition local, so screens that read it
 * navigate this host. Clicking the Ecosystem card must show the carousel and a role, and its
 * airdrop link must land on AirdropDetail.
 */
package pro.obnedor.storage.ui.onboarding

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.screens2.OnBoardingHost
import app.storage.onboarding.DestinationHandler
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The onboarding graph's ecosystem card opens the roles carousel (the first real role after the
 * wrap-around copy); its airdrop link opens the airdrop page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EcosystemCarouselTest {
    /**
     * Order 0 makes this rule wrap the compose rule, so the host activity is registered before
     * that rule launches it.
     */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun ecosystemCardOpensTheRolesAndTheLinkGoesToTheAirdrop() {
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            @Suppress("UNCHECKED_CAST")
            CompositionLocalProvider((OnBoardingHost.LocalOnBoardingNavController as ProvidableCompositionLocal<NavHostController>) provides navController) {
                NavHost(navController, OnBoardingDestinations.ChoosePath.INSTANCE, builder = DestinationHandler(navController, 6) as NavGraphBuilder.() -> Unit)
            }
        }
        // Requiring a click action picks the card itself over other nodes that show the same text,
        // and scrolling first keeps the click on screen.
        compose.onNode(hasText("Ecosystem") and hasClickAction()).performScrollTo().performClick()

        compose.onNodeWithText("Explore the Ecosystem").assertExists()
        compose.onNodeWithText("Data keeper").assertExists()
        compose.onNodeWithText("About the airdrop").performClick()

        compose.runOnIdle {
            // A type-safe route begins with the destination's qualified class name, followed by
            // "/" path or "?" query arguments, so cutting at both leaves only the class name to
            // compare.
            assertEquals(OnBoardingDestinations.AirdropDetail::class.qualifiedName, navController.currentDestination?.route?.substringBefore('/')?.substringBefore('?'))
        }
    }
}
