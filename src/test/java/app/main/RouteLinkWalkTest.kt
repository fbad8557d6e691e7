/*
 * Launches the app with beta_test as the route extra and signs up, then waits for the beta
 * journey's title. The route is held through the whole sign-up and takes effect only once the
 * account exists.
 */
package app.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartHost

/** A launch's "route" extra (as a push's tap sends it) opens its screen once the account is in: beta_test, the beta journey. */
@RunWith(RobolectricTestRunner::class)
class RouteLinkWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theRouteOfTheLaunchOpensItsScreen() {
        val host = StartHost(compose)
        // The first launcherIntent argument is the route and the second the link;
        // SharedLinkWalkTest passes a file URI as the second.
        host.launch(host.launcherIntent("beta_test", null)) {
            host.signUp()
            // the files tab, then the journey the route names
            host.waitFor("My journey")
        }
    }
}
