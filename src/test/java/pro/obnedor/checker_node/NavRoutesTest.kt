/*
 * Hosts a single route in a NavHost that starts on AboutSpecialTask, then checks that its page
 * text is shown. The route's content is NavRoutes.aboutSpecialTaskScreen, cast through
 * routeContent to the type composable() expects. The same nav controller is given to NavHost and
 * to LocalMelraZoNavController, so the screen reaches the controller that is hosting it.
 */
package pro.obnedor.checker_node

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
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
import pro.obnedor.core.navigation.destinations.MelraZoDestinations

/** A watcher-tab route's content (NavRoutes -> ComposableScreen) shows its screen in a NavHost. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavRoutesTest {
    /**
     * Order 0 makes this rule the outer one, so the host activity is in place before the compose
     * rule sets content.
     */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * The route's lambda as the content type. A Kotlin `as` to a function type checks the arity,
     * and a composable lambda is a Function2 first; the graph needs a plain cast like this one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> routeContent(lambda: Any): T = lambda as T

    @Test
    fun theSpecialTaskRouteShowsItsPage() {
        compose.setContent {
            val navController = rememberNavController()
            // The screen reads the controller from this local, and it is the same instance NavHost
            // drives.
            CompositionLocalProvider(LocalMelraZoNavController provides navController) {
                NavHost(navController, startDestination = MelraZoDestinations.AboutSpecialTask) {
                    // The cast's target type is inferred from composable()'s content parameter.
                    composable(MelraZoDestinations.AboutSpecialTask::class, content = routeContent(NavRoutes.aboutSpecialTaskScreen))
                }
            }
        }
        // Both the title and the body text must be present.
        compose.onNodeWithText("About the special task").assertExists()
        compose.onNodeWithText("Complete the special task to get an extra reward.").assertExists()
    }
}
