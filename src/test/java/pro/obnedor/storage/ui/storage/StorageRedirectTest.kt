/*
 * Checks redirectPendingLink against a bare two-destination graph. With a link waiting in
 * PendingLink.uri, the call must move to the Profile tab, publish the link once on uriState and
 * clear uri.
 */
package pro.obnedor.storage.ui.storage

import android.app.Application
import android.net.Uri
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.deeplink.PendingLink
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.core_compose.navigation.StorageDestinations

/** A link opened into the app: the storage tabs open the profile tab and hand the link over once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageRedirectTest {
    @Test
    fun pendingLinkOpensTheProfileTabAndIsHandedOverOnce() = runTest {
        val navController = NavHostController(ApplicationProvider.getApplicationContext())
        // The Compose navigator must be registered before the graph is set, or its composable
        // destinations have no navigator.
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = StorageDestinations.Files) {
            composable<StorageDestinations.Files> {}
            composable<StorageDestinations.Profile> {}
        }
        val link = Uri.parse("https://storage.example/s/abc")
        PendingLink.uri = link
        val handed = ArrayList<Uri?>()
        // The unconfined dispatcher starts collecting at once, so the state's starting null is
        // recorded before the redirect publishes the link.
        val collector = launch(UnconfinedTestDispatcher(testScheduler)) { PendingLink.uriState.collect { handed.add(it) } }

        redirectPendingLink(navController)

        assertTrue(navController.currentDestination!!.hasRoute(StorageDestinations.Profile::class))
        // Seeing exactly null and then the link shows that the link was handed over a single time.
        assertEquals(listOf(null, link), handed)
        assertNull(PendingLink.uri)
        // The collection never ends by itself, and runTest waits for its child coroutines, so the
        // collector is cancelled here.
        collector.cancel()
    }
}
