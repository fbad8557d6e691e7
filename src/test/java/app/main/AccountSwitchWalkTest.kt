/*
 * Walks MainActivity end to end through StartHost: it signs up a new account, reading its key and
 * password off the screen, logs out, imports a second account by private key, then switches back
 * to the first from the settings' Accounts row. Steps are text commands that StartHost carries
 * out, and waitFor holds the walk until a text appears. At the end the "fs" directory under
 * filesDir must hold two files.
 */
package app.main

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.Credentials
import start.StartHost

/**
 * Settings' Accounts row: another account chosen while signed in asks to change accounts; the
 * confirm leaves the signed-in account (its logout job saves its file index) and the chosen one's
 * password log-in signs in to it.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSwitchWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun switchFromTheSettingsAccountsRow() {
        val host = StartHost(compose)
        host.launch(host.launcherIntent(null, null)) {
            host.steps("tap Airdrop", "tap Got it", "tap Create account")
            val shown = host.texts()
            // The key is the text shown right after the "Private key" label; the address derived
            // from it is what the Accounts list shows for this account.
            val first = Credentials.create(shown[shown.indexOf("Private key") + 1]).address
            // Kept for the password log-in after the switch.
            val password = shown[shown.indexOf("Password") + 1]
            host.steps("tap I have saved", "tap Next")
            // Both PIN screens are given the digits 1 to 6.
            for (title in listOf("Create a PIN code", "Repeat the PIN code")) {
                host.waitFor(title)
                for (digit in 1..6) host.steps("tap $digit")
            }
            host.waitFor("Profile")
            host.steps("tap Profile", "tap Log out", "tap Log out")
            host.waitFor("Accounts")
            val imported = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
            host.steps("tap Import account", "tap Private key", "type $imported",
                "tap Password #1", "type Imported123", "tap Password #2", "type Imported123", "tap Import account #2")
            host.waitFor("Profile")
            host.steps("tap Profile")
            // The profile showing the imported key's address proves the import signed that account
            // in.
            host.waitFor(Credentials.create(imported).address)

            // the profile's settings button (the header's second icon), then the Accounts row
            compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Profile")))[1].performClick()
            host.waitFor("Upload settings")
            host.steps("tap Accounts")
            // The first account is listed by its address.
            host.waitFor(first)
            host.steps("tap $first")
            host.waitFor("Change account")
            host.steps("tap I have saved", "tap Change account")
            host.waitFor("Log in")
            // The password read at sign-up signs the first account back in.
            host.steps("type $password", "tap Log in")
            host.waitFor("Profile")
            host.steps("tap Profile")
            host.waitFor(first)
            val app = ApplicationProvider.getApplicationContext<android.content.Context>()
            // !! fails the test if the directory does not exist.
            assertEquals(2, java.io.File(app.filesDir, "fs").listFiles()!!.size)
        }
    }
}
