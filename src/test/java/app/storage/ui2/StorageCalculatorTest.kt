/*
 * Runs StoragePlansScreen as the start of a NavHost that has the personal plan as its second
 * route. The same controller is provided through LocalAppNavController and through
 * SharedLambdaHolder.navControllerLocal. Typing 50 and pressing Next step must show the minimum
 * message. Picking the 200 GB preset and pressing Next step must navigate to PersonalPlan with gb
 * 200.
 */
package app.storage.ui2

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.state.LocalAppNavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.feature_buy_tby.ui.screens.BuyTbyByFiatDestinations
import pro.obnedor.feature_buy_tby.ui.screens.SharedLambdaHolder

/**
 * The calculator (the compiled StorageUiKt.StoragePlansScreen in the buy graph): a typed size under
 * 100 GB shows the minimum; a preset opens the plan of that size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageCalculatorTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun sizeBelowTheMinimumIsRefusedAndAPresetOpensItsPlan() {
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            // Both locals get the same controller, so navigation through either one moves this
            // NavHost.
            CompositionLocalProvider(LocalAppNavController provides navController, SharedLambdaHolder.navControllerLocal provides navController) {
                NavHost(navController, BuyTbyByFiatDestinations.StorageCalculator) {
                    composable<BuyTbyByFiatDestinations.StorageCalculator> { StorageUiKt.StoragePlansScreen(0, currentComposer) }
                    // The destination draws nothing; the test reads only its route arguments.
                    composable<BuyTbyByFiatDestinations.PersonalPlan> {}
                }
            }
        }

        // The size field is the only node with a set-text action.
        compose.onNode(hasSetTextAction()).performTextInput("50")
        compose.onNodeWithText("Next step").performClick()
        // 50 is below 100, so Next step shows the minimum text instead of navigating.
        compose.onNodeWithText("Min. 100 GB").assertExists()

        compose.onNodeWithText("200 GB").performClick()
        compose.onNodeWithText("Next step").performClick()

        // runOnIdle lets the navigation settle before the back stack is read, and toRoute decodes
        // the typed route so gb can be compared.
        compose.runOnIdle {
            assertEquals(200, navController.currentBackStackEntry!!.toRoute<BuyTbyByFiatDestinations.PersonalPlan>().gb)
        }
    }
}
