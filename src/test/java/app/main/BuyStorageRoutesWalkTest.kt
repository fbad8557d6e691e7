package app.main

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pro.obnedor.core.navigation.AppDestinations
import start.StartHost

/**
 * The buy-storage routes of the app graph, through MainActivity after sign-up: the plan choice
 * (AppDestinations.BuyTbyFromFiat), its calculator and personal plan, whose "Next step" opens the
 * checkout; How Gas Works.
 */
// Its own sandbox (graphics mode), like the other signed-in walks.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BuyStorageRoutesWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun planCalculatorPersonalPlanAndGasOpenFromTheirRoutes() {
        StartHost.setDeviceId(ApplicationProvider.getApplicationContext())
        val host = StartHost(compose)
        ActivityScenario.launch<ComponentActivity>(host.launcherIntent(null, null)).use { scenario ->
            scenario.onActivity { host.currentActivity = it }
            listOf("tap Airdrop", "tap Got it", "tap Create account", "tap I have saved", "tap Create").forEach { host.step(it); host.texts() }
            waitFor(host, "Create a PIN code")
            for (digit in listOf(1, 2, 3, 4, 5, 6)) { host.step("tap $digit"); host.texts() }
            waitFor(host, "Repeat the PIN code")
            for (digit in listOf(1, 2, 3, 4, 5, 6)) { host.step("tap $digit"); host.texts() }
            waitFor(host, "Profile")
            val app = (host.currentActivity as MainActivity).navigationProviderStore.get("app")

            compose.runOnUiThread { app.navigate(AppDestinations.BuyTbyFromFiat) }
            waitFor(host, "Storage plan")
            host.step("tap We'll calculate it for you")
            waitFor(host, "Back to storage plans")
            host.step("back")
            waitFor(host, "Storage plan")
            host.step("tap Next step")
            waitFor(host, "500 GB")
            host.step("tap Next step")
            host.texts()
            val checkout = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, checkout?.action)
            assertTrue(checkout!!.dataString!!, checkout.dataString!!.contains("g=500"))

            compose.runOnUiThread { app.navigate(AppDestinations.HowGasWorks) }
            waitFor(host, "Balance lasts until")
        }
    }

    private fun waitFor(host: StartHost, text: String) {
        repeat(50) { if (host.texts().any { it.contains(text) }) return else Thread.sleep(200) }
        error("no \"$text\" in " + host.texts())
    }
}
