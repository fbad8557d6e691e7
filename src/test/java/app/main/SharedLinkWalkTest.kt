package app.main

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.StartHost

/** A shared link opens the app: after sign-up and the new PIN, the profile tab opens its file links. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SharedLinkWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun sharedLinkOpensFileLinksOnTheProfileTab() {
        StartHost.setDeviceId(ApplicationProvider.getApplicationContext())
        val link = File.createTempFile("link", ".bin").apply { writeBytes(ByteArray(40)) }
        val host = StartHost(compose)
        ActivityScenario.launch<ComponentActivity>(host.launcherIntent(null, link.toURI().toString())).use { scenario ->
            scenario.onActivity { host.currentActivity = it }
            listOf("tap Airdrop", "tap Got it", "tap Create account", "tap I have saved", "tap Create").forEach { host.step(it); host.texts() }
            waitFor(host, "Create a PIN code")
            for (digit in listOf(1, 2, 3, 4, 5, 6)) { host.step("tap $digit"); host.texts() }
            waitFor(host, "Repeat the PIN code")
            for (digit in listOf(1, 2, 3, 4, 5, 6)) { host.step("tap $digit"); host.texts() }
            waitFor(host, "Profile")
            host.step("tap Profile")
            val shown = host.texts()
            assertTrue(shown.toString(), shown.contains("File links"))
        }
    }

    private fun waitFor(host: StartHost, text: String) {
        repeat(50) { if (host.texts().contains(text)) return else Thread.sleep(200) }
        error("no \"$text\" in " + host.texts())
    }
}
