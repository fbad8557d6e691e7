package pro.obnedor.storage.ui.storage

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import billing.CheckerServer
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.StartHost
import store.rewardsRoutes

/**
 * The Store & Earn tab after sign-up, through MainActivity: the storage screen unlocks the rewards
 * store, which loads from the rewards API (served on this machine), and the tab shows what the
 * account may claim and what the programme paid out; the node sale tab opens its web app.
 */
// Its own sandbox (graphics mode), like the other signed-in walks.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoreAndEarnTabWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun storeAndEarnShowsTheRewardsFromTheApiAndNodeSaleOpensItsWebApp() {
        CheckerServer(rewardsRoutes).use {
            StartHost.setDeviceId(ApplicationProvider.getApplicationContext())
            val host = StartHost(compose)
            ActivityScenario.launch<ComponentActivity>(host.launcherIntent(null, null)).use { scenario ->
                scenario.onActivity { host.currentActivity = it }
                listOf("tap Airdrop", "tap Got it", "tap Create account", "tap I have saved", "tap Create").forEach { host.step(it); host.texts() }
                waitFor(host, "Create a PIN code")
                for (digit in listOf(1, 2, 3, 4, 5, 6)) { host.step("tap $digit"); host.texts() }
                waitFor(host, "Repeat the PIN code")
                for (digit in listOf(1, 2, 3, 4, 5, 6)) { host.step("tap $digit"); host.texts() }
                waitFor(host, "Store & Earn")
                host.step("tap Store & Earn")
                waitFor(host, "3 TBY")
                waitFor(host, "2500 DE")
                // The node sale tab opens the node-sale web app with the account's token.
                host.step("tap Node sale")
                host.texts()
                val url = scenario.let { var page: String? = null; it.onActivity { a -> page = webViews(a.window.decorView).singleOrNull()?.let { w -> shadowOf(w).lastLoadedUrl } }; page }
                assertTrue(url.toString(), url!!.startsWith("https://webapp.example/mobile/?p=android") && url.contains("t=token-1"))
            }
        }
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(host: StartHost, text: String) {
        repeat(50) { if (host.texts().contains(text)) return else Thread.sleep(200) }
        error("no \"$text\" in " + host.texts())
    }
}
