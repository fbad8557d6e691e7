/*
 * Starts a local HTTP server answering the sign-in, beta and rewards APIs, then points the app at
 * it through a system property before launching MainActivity on the "beta_test" route. The walk
 * alternates StartHost steps with the local waitFor, which polls the screen's texts. Routes with
 * no tab button are opened through the "app" NavController from MainActivity's
 * navigationProviderStore. The checkout is read from the intent started next and the node sale
 * from the WebView's last URL. The property is cleared and the server stopped in finally, even if
 * the walk fails.
 */
package app.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.support.AppUtils
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro.obnedor.core.navigation.AppDestinations
import start.StartHost
import store.rewardsRoutes

/**
 * Buying and earning, through MainActivity after sign-up, with the app's APIs served on this
 * machine. Launched on the "beta_test" route: the beta journey opens its quests, reward store and
 * achievements, and its map (the coming-soon page, with the journey onboarding on top the first
 * time). The Store & Earn tab shows the rewards API's amounts and opens its referral programme and
 * about-rewards pages. The app graph's buy routes: the plan
 * choice (BuyTbyFromFiat), its calculator and personal plan, whose "Next step" opens the checkout;
 * How Gas Works. Back on the tabs, the node sale tab opens its web app with the account's token.
 */
@RunWith(RobolectricTestRunner::class)
class BuyAndEarnWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Beta status for the journey page.
     */
    private val status = """{"balance":12,"storage_expert_target":100,"total_earned":40,"total_tasks":9,"completed_tasks":3,
        "shop_items_count":5,"total_achievements":7,"unlocked_achievements":2,"current_stage":1,"current_task":null,"discount":null}"""
    /**
     * One unlocked achievement, whose title the Achievements screen must show.
     */
    private val achievements = """{"achievements":[{"id":9,"light_image_url":"l","dark_image_url":"d","title":"First upload","description":"x","unlocked_description":null,"unlocked":true}]}"""
    /**
     * One completed daily task, whose description the Quests screen must show.
     */
    private val tasks = """{"current_stage":1,"tasks":[
        {"id":5,"type":"daily","description":"Upload a file","remaining_time_end":100,"reward":30,"status":"completed","progress":1,"destination":null,"route":null,"label":null}],
        "achievements":null}"""

    /**
     * The APIs of any account: the sign-in to them, the beta API (status, tasks, achievements) and
     * the rewards API; anything else is not found.
     */
    private fun apis() = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Method and path together, since the rewardsRoutes keys are matched as prefixes of
            // this string.
            val request = exchange.requestMethod + " " + path
            val answer = when {
                // The auth paths are checked first, so they are answered the same way whatever
                // else the path contains.
                path.startsWith("/api/v1/auth/nonce") -> """{"nonce":7,"expires_at":"2030-01-01T00:00:00Z"}"""
                // This token is what the node sale URL must carry at the end.
                path.startsWith("/api/v1/auth/login") -> """{"token":"token-1"}"""
                // Among the rewardsRoutes keys that prefix the request, the longest wins, so for
                // "GET /a/b/c" a key "GET /a/b" beats "GET /a"; no match gives null and a 404.
                !path.startsWith("/api/v4/beta/") -> rewardsRoutes.entries.filter { request.startsWith(it.key) }.maxByOrNull { it.key.length }?.value
                // Inside the beta API the first path segment that matches decides, checked in the
                // order achievements, tasks, status.
                path.contains("/achievements/") -> achievements
                path.contains("/tasks/") -> tasks
                path.contains("/status/") -> status
                else -> null
            }
            // An unmatched request still gets a "{}" body, sent with status 404.
            val bytes = (answer ?: "{}").toByteArray()
            exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
        // Set only after start(), so the bound port is known; it has to be in place before the app
        // is launched and reads its API host.
        System.setProperty(AppUtils.API_HOST_PROPERTY, "http://127.0.0.1:${address.port}")
    }

    @Test
    fun journeyStoreAndEarnNodeSaleAndTheBuyRoutes() {
        // Started before launch, so the app's first requests after sign-up are already answered.
        val server = apis()
        try {
            val host = StartHost(compose)
            host.launch(host.launcherIntent("beta_test", null)) { scenario ->
                host.signUp()

                // The beta journey and its screens
                waitFor(host, "View map")
                host.step("tap Achievements")
                waitFor(host, "First upload")
                host.step("back")
                waitFor(host, "View map")
                host.step("tap Quests")
                waitFor(host, "Upload a file")
                host.step("back")
                waitFor(host, "View map")
                host.step("tap Reward store")
                waitFor(host, "Reward store")
                host.step("back")
                waitFor(host, "View map")
                host.step("tap View map")
                // The first time, the journey onboarding shows over the map; back leaves it for the map.
                waitFor(host, "Continue")
                host.step("back")
                waitFor(host, "Your journey begins here very soon")
                host.step("tap Back to files")
                waitFor(host, "View map")

                // Store & Earn
                host.step("tap Store & Earn")
                // The amounts as the rewards API answers them; waiting for them confirms that the
                // tab loaded its data.
                waitFor(host, "3 TBY")
                waitFor(host, "2500 DE")
                // its referral programme page (the account is an ambassador with one referral) and about-rewards page
                host.step("tap Referral program")
                waitFor(host, "Verified ambassador")
                waitFor(host, "0x1234...cdef")
                waitFor(host, "2/mo")
                host.step("back")
                waitFor(host, "3 TBY")
                host.step("tap About rewards")
                // Waits for "3 TBY" to go first, because "About rewards" is also on the previous
                // page and would otherwise match before the new page opens.
                host.waitFor("3 TBY", present = false)
                waitFor(host, "About rewards")
                host.step("back")
                waitFor(host, "3 TBY")

                // The buy routes of the app graph
                val app = (host.currentActivity as MainActivity).navigationProviderStore.get("app")
                // NavController calls go through the UI thread, where the controller has to be
                // used.
                compose.runOnUiThread { app.navigate(AppDestinations.BuyTbyFromFiat) }
                waitFor(host, "Storage plan")
                // Below the plans: scrolled to on the test's small screen
                compose.onNodeWithText("We'll calculate it for you").performScrollTo().performClick()
                waitFor(host, "Back to storage plans")
                host.step("back")
                waitFor(host, "Storage plan")
                host.step("tap Next step")
                waitFor(host, "500 GB")
                host.step("tap Next step")
                host.texts()
                // nextStartedActivity removes and returns the next intent recorded as started, or
                // null, so it is read right after the last "Next step".
                val checkout = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, checkout?.action)
                // The checkout URL must carry g=500 after the 500 GB plan was shown; the URL
                // itself is the assertion's message.
                assertTrue(checkout!!.dataString!!, checkout.dataString!!.contains("g=500"))
                compose.runOnUiThread { app.navigate(AppDestinations.HowGasWorks) }
                waitFor(host, "Balance lasts until")

                // Back on the tabs: the node sale's web app
                compose.runOnUiThread { app.popBackStack(AppDestinations.Storage, false) }
                waitFor(host, "Node sale")
                host.step("tap Node sale")
                host.texts()
                var url: String? = null
                // onActivity runs on the main thread; singleOrNull gives null when there is no
                // WebView or more than one, and the shadow gives the last URL loaded into it.
                scenario.onActivity { url = webViews(it.window.decorView).singleOrNull()?.let { page -> shadowOf(page).lastLoadedUrl } }
                // The URL must start with the web app's address and carry the token from the
                // stubbed login; the !! fails the test when no single WebView was found.
                assertTrue(url.toString(), url!!.startsWith("https://webapp.example/mobile/?p=android") && url!!.contains("t=token-1"))
            }
        } finally {
            System.clearProperty(AppUtils.API_HOST_PROPERTY)
            server.stop(0)
        }
    }

    /**
     * Depth-first over the view tree, collecting every WebView at any depth.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls up to 50 times at 200 ms, about 10 seconds, matching any text that contains the wanted
     * one, then fails listing the texts on screen.
     */
    private fun waitFor(host: StartHost, text: String) {
        repeat(50) { if (host.texts().any { it.contains(text) }) return else Thread.sleep(200) }
        error("no \"$text\" in " + host.texts())
    }
}
