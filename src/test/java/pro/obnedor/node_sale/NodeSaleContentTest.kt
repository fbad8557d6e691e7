/*
 * Renders the node-sale page and checks the web app it loads. The page takes MainWebViewViewModel
 * from the composition's ViewModelStoreOwner, so the test puts its own model in a store under the
 * default key. Once the model's URL flow is Loaded, the single WebView in the window must have
 * loaded a URL with the platform, the account's address and its token. The second test starts a
 * model that first reaches its error state. It then sends a theme event with the server up and
 * expects Loaded, so one failure does not stop later reloads.
 */
package pro.obnedor.node_sale

import android.app.Application
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsTracker
import app.support.AppUtils
import billing.CheckerServer
import billing.awaitOnMain
import events.AnalyticsEvent
import nodesale.NodeSaleRepository
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.core_compose.navigation.LocalNavHostController
import pro.obnedor.node_sale.ui.Loaded
import pro.obnedor.node_sale.ui.NodeSaleErrorState
import pro.obnedor.node_sale.ui.SetThemeEvent
import pro.obnedor.node_sale.ui.MainWebViewViewModel
import pro.obnedor.node_sale.ui.NodeSaleUi
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The node-sale tab signs in on the API served on this machine and opens the web app with the token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NodeSaleContentTest {
    /** The compose rule's host activity is not in the app manifest: register it first. */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    /**
     * createAndroidComposeRule exposes the activity, whose window the test searches for the
     * WebView.
     */
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Walks the view tree depth first and collects every WebView. Views that are neither a WebView
     * nor a group add nothing.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theWebAppOpensWithTheAccountsToken() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The server has no routes, yet the URL check below still expects the account's address
        // and token-1.
        CheckerServer(emptyMap()).use {
            val model = MainWebViewViewModel(
                context, object : AnalyticsTracker { override fun trackEvent(event: AnalyticsEvent) {} },
                CheckerServer.account, NodeSaleRepository(CheckerServer.account),
                ErrorToastPresenter(context, AppContextHolder(context)),
            )
            // The page takes its model from the owner (the app's DI in the app): this owner holds the model.
            val owner = object : ViewModelStoreOwner {
                override val viewModelStore = ViewModelStore().apply {
                    // This is the key ViewModelProvider builds for a model requested without a
                    // key: its default prefix plus the class's canonical name. Under any other key
                    // the page would create a model of its own.
                    put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + MainWebViewViewModel::class.java.canonicalName, model)
                }
            }
            compose.setContent {
                // and the storage tabs' controller, which the page's open_education action navigates
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalNavHostController provides rememberNavController()) { NodeSaleUi.NodeSaleContent(null, currentComposer, 0) }
            }

            // Loaded is awaited first, so the URL exists before the check. waitForIdle then lets
            // composition hand it to the WebView.
            awaitOnMain(model.urlFlow) { it is Loaded }
            compose.waitForIdle()

            // single() expects exactly one WebView in the whole window.
            val page = webViews(compose.activity.window.decorView).single()
            // Robolectric's WebView shadow records the last URL passed to loadUrl.
            val url = shadowOf(page).lastLoadedUrl
            // The full URL is the failure message of both checks, so a failure shows what was
            // loaded.
            assertTrue(url, url.startsWith("https://webapp.example/mobile/?p=android"))
            // The address and the token sit next to each other as the a and t query parameters.
            assertTrue(url, url.contains("a=${CheckerServer.ADDRESS}&t=token-1"))
        }
    }

    @Test
    fun aFailedLoadDoesNotStopTheThemeReloads() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // No API answers at first, so the first load fails.
        System.setProperty(AppUtils.API_HOST_PROPERTY, "http://127.0.0.1:1")
        val model = MainWebViewViewModel(
            context, object : AnalyticsTracker { override fun trackEvent(event: AnalyticsEvent) {} },
            CheckerServer.account, NodeSaleRepository(CheckerServer.account),
            ErrorToastPresenter(context, AppContextHolder(context)),
        )
        // The model starts loading when it is created. This wait ends only once that load's
        // failure has become NodeSaleErrorState.
        awaitOnMain(model.urlFlow) { it is NodeSaleErrorState }
        CheckerServer(emptyMap()).use {
            // The theme change triggers a new load. With the server now running, it must reach
            // Loaded within 5 000 ms.
            model.onEvent(SetThemeEvent(true))
            awaitOnMain(model.urlFlow, 5_000) { it is Loaded }
        }
    }
}
