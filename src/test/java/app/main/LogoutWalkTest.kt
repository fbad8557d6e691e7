package app.main

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartHost

/** The profile tab's logout (button, then the dialog's) runs the logout and shows the accounts list. */
@RunWith(RobolectricTestRunner::class)
class LogoutWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun logoutFromTheProfileTab() {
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
            // the profile tab's button, then the dialog's
            listOf("tap Profile", "tap Log out", "tap Log out").forEach { host.step(it); host.texts() }
            // back on the accounts list (the logout job ran: the file index was saved)
            waitFor(host, "Accounts")
            val app = ApplicationProvider.getApplicationContext<android.content.Context>()
            assertEquals(1, java.io.File(app.filesDir, "fs").listFiles()!!.size)
        }
    }

    private fun waitFor(host: StartHost, text: String) {
        repeat(50) { if (host.texts().contains(text)) return else Thread.sleep(200) }
        error("no \"$text\" in " + host.texts())
    }
}
