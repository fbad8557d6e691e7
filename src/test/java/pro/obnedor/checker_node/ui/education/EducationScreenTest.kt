/*
 * Renders EducationScreen with a prebuilt EducationViewModel placed in a ViewModelStoreOwner, so
 * the screen uses that instance. After the model reaches Loaded, the single WebView in the window
 * must have loaded the state's URL. The test then feeds the WebView client a page-finished URL
 * with a reward hash. The reward dialog must appear and must close on OK.
 */
package pro.obnedor.checker_node.ui.education

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.account.AccountRepositoryHolder
import app.account.AppServices
import billing.CheckerServer
import billing.awaitOnMain
import billing.statusJson
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/**
 * The academy route's first-commit EducationScreen: the page opens signed in, and a reward the page
 * reports through its URL hash shows in the reward dialog until OK closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EducationScreenTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Walks the view tree depth-first and collects every WebView. Views that are neither a WebView
     * nor a group contribute nothing.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thePageOpensAndItsRewardShowsUntilOk() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Only the watcher status is served. The braces turn statusJson() into a full object.
        CheckerServer(mapOf("GET /api/v4/watcher/" to "{${statusJson()}}")).use {
            val account = CheckerServer.account
            val model = EducationViewModel(context, AppServices(context, Dispatchers.IO, account),
                ErrorToastPresenter(context, AppContextHolder(context)), AccountRepositoryHolder(account), account, AnalyticsEventTracker(context))
            // The screen takes its model from the owner (the app's DI in the app): this owner holds the model.
            val owner = object : ViewModelStoreOwner {
                override val viewModelStore = ViewModelStore().apply {
                    put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + EducationViewModel::class.java.canonicalName, model)
                }
            }
            compose.setContent {
                // Both locals are provided because the screen reads its model from the owner and
                // navigation from LocalMelraZoNavController.
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalMelraZoNavController provides rememberNavController()) { EducationScreen() }
            }

            // The test waits for Loaded and then for idle composition, so the WebView exists
            // before the tree is searched.
            val loaded = awaitOnMain(model.state) { it is Loaded } as Loaded
            compose.waitForIdle()
            // single() requires exactly one WebView in the window.
            val page = webViews(compose.activity.window.decorView).single()
            // The shadow records the last URL the WebView loaded, which must be the state's URL.
            assertEquals(loaded.url, shadowOf(page).lastLoadedUrl)

            // The page reports its reward (action claim, value 25, event time 1).
            compose.runOnUiThread { shadowOf(page).webViewClient.onPageFinished(page, loaded.url + "#claim$25$1") }
            // The hash appended to the URL must have been parsed into the dialog text "Reward:
            // 25".
            compose.onNodeWithText("Reward: 25").assertExists()
            compose.onNodeWithText("OK").performClick()
            // A click on OK must remove the dialog from the tree.
            compose.onNodeWithText("Reward: 25").assertDoesNotExist()
        }
    }
}
