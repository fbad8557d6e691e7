/*
 * Puts StorageTabs.StorageScreen next to a NavHost with two destinations and checks the tab bar.
 * The hub from rememberStateHolder is provided through StateHolders.defaultLocal, so the bar and
 * the graph share it. With StorageLoadedState(false), the Store & Earn tab must be absent. Tapping
 * Profile must move the shared controller to the profile destination.
 */
package app.storage.screen

import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.state.StateHolders
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.core_compose.navigation.StorageDestinations
import pro.obnedor.storage.ui.storage.StorageLoadedState

/** The storage tabs' bar (the first commit's StorageTabs): Store & Earn only while available; a tap opens its tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageTabsTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun theBarOpensTheTappedTabAndHidesAnUnavailableStoreAndEarn() {
        compose.setContent {
            val nav = rememberNavController()
            val hub = StateHolders.rememberStateHolder(currentComposer)
            // The tabs read the hub from this local, so it has to be provided above them.
            androidx.compose.runtime.CompositionLocalProvider(StateHolders.defaultLocal provides hub) {
                Box {
                    // MelraZo is the start destination, which is why the watcher page shows first.
                    NavHost(nav, StorageDestinations.MelraZo) {
                        composable<StorageDestinations.MelraZo> { Text("watcher page") }
                        composable<StorageDestinations.Profile> { Text("profile page") }
                    }
                    // The bar and the NavHost share nav, so a tap on a tab changes what the
                    // NavHost shows.
                    StorageTabs.StorageScreen(Modifier, StorageLoadedState(false), nn.StorageBarState(true), nav, currentComposer, 0)
                }
            }
        }
        compose.onNodeWithText("watcher page").assertExists()
        compose.onNodeWithText("Store & Earn").assertDoesNotExist()
        compose.onNodeWithText("Profile").performClick()
        compose.onNodeWithText("profile page").assertExists()
    }
}
