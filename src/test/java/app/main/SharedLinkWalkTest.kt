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
            host.signUp()
            host.waitFor("Profile")
            host.step("tap Profile")
            val shown = host.texts()
            assertTrue(shown.toString(), shown.contains("File links"))
        }
    }
}
