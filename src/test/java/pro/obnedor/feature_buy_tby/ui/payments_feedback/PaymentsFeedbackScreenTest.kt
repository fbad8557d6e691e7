/*
 * Composes the payments feedback screen in a real host activity and checks the address its web
 * view loads for the account and the app version. BuildVars.versionName is global state, so the
 * test sets it inside and clears it after each run. The screen reads a nav controller from
 * SharedLambdaHolder's composition local, which the test provides. Once the composition settles,
 * the view tree is searched for the web view, and its shadow gives the last loaded address.
 */
package pro.obnedor.feature_buy_tby.ui.payments_feedback

import android.app.Application
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.content.AccountInfo
import app.session.AccountService
import config.BuildVars
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.feature_buy_tby.ui.screens.SharedLambdaHolder
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The payments feedback page opens the account's feedback form in its web view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsFeedbackScreenTest {
    /**
     * Applied before the compose rule, whose order is 1.
     */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val accounts = object : AccountService {
        override val credentials = AccountInfo("0xab12", ByteArray(32))
        override fun startSync() {}
    }

    @After
    fun clear() {
        // Reset so a version set here cannot leak into other tests in the same process.
        BuildVars.versionName = null
    }

    /**
     * Depth-first search in child order; the first WebView found wins, and the result is null if
     * there is none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun pageLoadsTheFeedbackFormOfTheAccount() {
        BuildVars.versionName = "3.0.0"
        val context = ApplicationProvider.getApplicationContext<Application>()
        val model = PaymentsFeedbackViewModel(ErrorToastPresenter(context, AppContextHolder(context)), accounts)
        compose.setContent {
            // The screen takes a nav controller from this local; nothing navigates in this test.
            CompositionLocalProvider(SharedLambdaHolder.navControllerLocal provides NavHostController(context)) {
                PaymentsFeedbackScreen(model)
            }
        }
        // Waits for composition and its effects, so the web view exists and has been told what to
        // load.
        compose.waitForIdle()

        val webView = findWebView(compose.activity.window.decorView)!!
        // The query carries the account address, platform, theme and version; Robolectric's web
        // view records the address rather than loading it.
        assertEquals("https://mobile.app.example/feedback/?a=0xab12&p=android&t=LIGHT_MODE&v=3.0.0", shadowOf(webView).lastLoadedUrl)
    }
}
