package app.main

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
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

    /** The process's one SecureStorage outlives the test's application: the next test starts without this account. */
    @After
    fun forgetTheAccount() {
        app.shared2.SharedState.provider = null
    }

    @Test
    fun theRouteOfTheLaunchOpensItsScreen() {
        StartHost.setDeviceId(ApplicationProvider.getApplicationContext())
        val host = StartHost(compose)
        ActivityScenario.launch<ComponentActivity>(host.launcherIntent("beta_test", null)).use { scenario ->
            scenario.onActivity { host.currentActivity = it }
            listOf("tap Airdrop", "tap Got it", "tap Create account", "tap I have saved", "tap Create").forEach { host.step(it); host.texts() }
            waitFor(host, "Create a PIN code")
            for (digit in listOf(1, 2, 3, 4, 5, 6)) { host.step("tap $digit"); host.texts() }
            waitFor(host, "Repeat the PIN code")
            for (digit in listOf(1, 2, 3, 4, 5, 6)) { host.step("tap $digit"); host.texts() }
            // the files tab, then the journey the route names
            waitFor(host, "My beta journey")
        }
    }

    private fun waitFor(host: StartHost, text: String) {
        repeat(50) { if (host.texts().contains(text)) return else Thread.sleep(200) }
        error("no \"$text\" in " + host.texts())
    }
}
