/*
 * Builds a NavHost whose start destination is the NodeSale object's INSTANCE, with a graph that
 * registers the NodeSale class as a type-safe composable route. The placeholder text appears only
 * if the start value resolves to that registered route.
 */
package pro.obnedor.node_sale

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The node-sale destination (a Java object with its own serializer) works as a type-safe route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataKeeperDestinationsTest {
    /**
     * Ordered first so the host activity is in place before the compose rule launches it.
     */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun theNodeSaleGraphOpensOnItsStartDestination() {
        compose.setContent {
            // INSTANCE is the object's static singleton field as seen from Kotlin, so the start
            // destination is that one value.
            NavHost(rememberNavController(), startDestination = DataKeeperDestinations.NodeSale.INSTANCE) {
                // Registered by class, so the route is matched by NodeSale's type rather than by a
                // string.
                composable(DataKeeperDestinations.NodeSale::class) { Text("node sale page") }
            }
        }
        compose.onNodeWithText("node sale page").assertExists()
    }
}
