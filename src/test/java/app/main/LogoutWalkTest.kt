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
            host.signUp()
            host.waitFor("Profile")
            // the profile tab's button, then the dialog's
            listOf("tap Profile", "tap Log out", "tap Log out").forEach { host.step(it); host.texts() }
            // back on the accounts list (the logout job ran: the file index was saved)
            host.waitFor("Accounts")
            val app = ApplicationProvider.getApplicationContext<android.content.Context>()
            assertEquals(1, java.io.File(app.filesDir, "fs").listFiles()!!.size)
        }
    }
}
