package app.main

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.StartHost

/** A folder deleted on the files tab is in the trash the profile page opens, is recovered from there, and is found by the tab's search. */
// Its own sandbox (graphics mode): the signed-in app's statics stay out of FirstScreenTest's.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrashWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun deletedFolderIsInTheTrashAndIsRecovered() {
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
            listOf("tap Files", "tap Create new folder", "type Old", "tap Create").forEach { host.step(it); host.texts() }
            waitFor(host, "Old")
            host.step("tap Delete")
            waitFor(host, "Old", present = false)
            host.step("tap Profile")
            waitFor(host, "Trash")
            host.step("tap Trash")
            waitFor(host, "Old")
            host.step("tap Recover")
            waitFor(host, "Old", present = false)
            host.step("back")
            host.step("tap Files")
            waitFor(host, "Old")
            // the files tab's search finds it by name
            host.step("tap Search")
            host.step("type Ol")
            waitFor(host, "Old")
            assertFalse(host.texts().contains("Create new folder"))
        }
    }

    private fun waitFor(host: StartHost, text: String, present: Boolean = true) {
        repeat(50) { if (host.texts().contains(text) == present) return else Thread.sleep(200) }
        error((if (present) "no" else "still") + " \"$text\" in " + host.texts())
    }
}
