/*
 * Signs a new account up, then logs out from the profile tab and checks that the app returns to
 * the accounts list. The same label is tapped twice because the profile button and the confirming
 * dialog's button share it. The last check reads the app's files directory: after the logout job,
 * the fs folder holds exactly one entry.
 */
package app.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
        val host = StartHost(compose)
        host.launch(host.launcherIntent(null, null)) {
            host.signUp()
            host.waitFor("Profile")
            // the profile tab's button, then the dialog's
            host.steps("tap Profile", "tap Log out", "tap Log out")
            // back on the accounts list (the logout job ran: the file index was saved)
            host.waitFor("Accounts")
            val app = ApplicationProvider.getApplicationContext<android.content.Context>()
            // listFiles gives null when fs does not exist, so the !! fails the test in that case
            // as well as on a wrong count.
            assertEquals(1, java.io.File(app.filesDir, "fs").listFiles()!!.size)
        }
    }
}
