/*
 * Drives the web banner view model against a local CheckerServer that answers canned JSON by
 * request method and path and records each request and body. The first test loads the popup into
 * the shared AppServices store and checks the URL the model builds. It then shows that a second
 * model over the same services gets ErrorState while the first holds the banner, closes the banner
 * and waits for the close POST. The second test closes through the store directly against a reply
 * that is not JSON.
 */
package pro.obnedor.checker_node.ui.web_banner

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import app.ui.common.ComposeHelpers
import billing.CheckerServer
import billing.awaitOnMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebBannerViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theBannerIsShownOnceWithTheAccountsParametersAndClosedOnTheServer() {
        // This version reaches the URL's v parameter with its space removed, as 3.0beta.
        ComposeHelpers.cachedValue = "3.0 beta"
        CheckerServer(mapOf("GET /api/v4/web-popups/" to """{"web_popup":{"id":7,"url":"https://banner.example/p"}}""", "POST /api/v4/web-popups/" to """{"error":"","success":true}""")).use { server ->
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            // Puts the popup into the store before the model is built and observed.
            runBlocking { services.brivaTiaStore.load() }
            val model = WebBannerViewModel(context, AnalyticsEventTracker(context), CheckerServer.account, services, ErrorToastPresenter(context, AppContextHolder(context)))

            val loaded = awaitOnMain(model.uiState) { it is Loaded } as Loaded
            // The popup URL gains, in order, platform, version, account address, token, language
            // en and the popup id 7 from the GET reply.
            assertEquals("https://banner.example/p?p=android&v=3.0beta&a=${CheckerServer.ADDRESS}&t=token-1&lang=en&id=7", loaded.url)

            // A second screen gets no banner while this one is shown.
            val second = WebBannerViewModel(context, AnalyticsEventTracker(context), CheckerServer.account, services, ErrorToastPresenter(context, AppContextHolder(context)))
            assertEquals(ErrorState, awaitOnMain(second.uiState) { it != LoadingState })

            model.onEvent(CloseEvent)
            // The close request is sent asynchronously, so this polls every 20 ms for up to 5 s
            // until a POST is recorded.
            val end = System.currentTimeMillis() + 5000
            while (server.requests.none { it.startsWith("POST") } && System.currentTimeMillis() < end) Thread.sleep(20)
            assertEquals("POST /api/v4/web-popups/7/action/${CheckerServer.ADDRESS}", server.requests.last())
            assertEquals("""{"action":"closed"}""", server.bodies.last())
            // After the closed answer the store holds no popup.
            assertNull(services.brivaTiaStore.popup.value)
        }
    }

    @Test
    fun aCloseTheServerCannotAnswerIsOnlyLogged() {
        CheckerServer(mapOf("POST /api/v4/web-popups/" to "not json")).use { server ->
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            // The close runs in a scope of its own: a failure thrown out of it would end the app.
            runBlocking { services.brivaTiaStore.markClosed(7) }
            // The unreadable reply leaves exactly one request, so the close is sent once and not
            // repeated.
            assertEquals("POST /api/v4/web-popups/7/action/${CheckerServer.ADDRESS}", server.requests.single())
        }
    }
}
