/*
 * Runs the web banner screen in two cases. With the banner store loaded from the web-popups route,
 * the view model reaches Loaded and the screen's WebView loads that URL. With no route mapped, the
 * view model ends in ErrorState and the screen pops itself off the app graph. Both tests build the
 * view model through one helper, and the WebView is found by walking the Android view tree under
 * the composition.
 */
package pro.obnedor.checker_node.ui.web_banner

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import app.navigation2.NavigationProviderStore
import app.state.LocalNavigationProviderStore
import app.state.registerGraph
import app.ui.common.ComposeHelpers
import billing.CheckerServer
import billing.awaitOnMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import testsupport.ComposeHostActivity
import toast.ErrorToastPresenter

/** The web banner route: a loaded banner opens its page in the web view; with none the route closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebBannerScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule(order = 0)
    val hostActivity = ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private fun model(services: AppServices) =
        WebBannerViewModel(context, AnalyticsEventTracker(context), CheckerServer.account, services, ErrorToastPresenter(context, AppContextHolder(context)))

    /**
     * A depth-first search. A WebView returns itself, and a ViewGroup returns the first WebView
     * found among its children in index order. Any other view, or a group without one, gives null.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aLoadedBannerOpensItsPage() {
        ComposeHelpers.cachedValue = "3.0"
        CheckerServer(mapOf("GET /api/v4/web-popups/" to """{"web_popup":{"id":7,"url":"https://banner.example/p"}}""")).use {
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            // The store is loaded before the view model is built, so uiState reaches Loaded with
            // no further calls.
            runBlocking { services.brivaTiaStore.load() }
            val model = model(services)
            val loaded = awaitOnMain(model.uiState) { it is Loaded } as Loaded
            lateinit var root: View
            compose.setContent {
                // LocalView is the Android view hosting the composition. Its rootView holds the
                // WebView that the screen embeds.
                root = LocalView.current
                CompositionLocalProvider(LocalNavigationProviderStore provides NavigationProviderStore()) { WebBannerScreen(model) }
            }
            compose.waitForIdle()
            // Robolectric's WebView shadow records the last URL passed for loading, and that URL
            // must be the Loaded state's url.
            assertEquals(loaded.url, shadowOf(findWebView(root.rootView)!!).lastLoadedUrl)
        }
    }

    @Test
    fun withNoBannerTheRouteCloses() {
        // With no route mapped, the web popup request yields no banner.
        CheckerServer(emptyMap()).use {
            val model = model(AppServices(context, Dispatchers.IO, CheckerServer.account))
            val store = NavigationProviderStore()
            lateinit var navController: NavHostController
            compose.setContent {
                navController = rememberNavController()
                CompositionLocalProvider(LocalNavigationProviderStore provides store) {
                    // registerGraph stores the controller under "app", where the screen looks for
                    // the graph it leaves.
                    registerGraph("app", navController)
                    NavHost(navController, startDestination = AppDestinations.Storage) {
                        composable<AppDestinations.Storage> {}
                        composable<AppDestinations.WebBanner> { WebBannerScreen(model) }
                    }
                }
            }
            // Navigating inside runOnIdle ensures the NavHost has composed its graph first.
            compose.runOnIdle { navController.navigate(AppDestinations.WebBanner) }
            // The screen leaving its route brings Storage back as the current destination. The
            // wait is bounded at ten seconds.
            compose.waitUntil(10_000) { navController.currentDestination?.hasRoute<AppDestinations.Storage>() == true }
            // The closed route comes with the view model's state equal to ErrorState.
            assertEquals(ErrorState, model.uiState.value)
        }
    }
}
