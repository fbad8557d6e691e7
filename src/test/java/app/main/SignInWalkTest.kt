/*
 * Creates an account through the airdrop path, reads its private key off the screen, derives the
 * address with web3j, and sets a six-digit PIN. It then logs out, logs back in from the accounts
 * list with the same key and a new password, and checks the account is still listed once.
 * signedInAs is the check both sign-ins share: it finds the address on the profile tab and logs
 * out again.
 */
package app.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.Credentials
import start.StartHost

/**
 * The sign-in root (the accounts list shown after a logout): log in by private key with a new
 * password signs in to the storage tabs, the account listed once (by password, import and create:
 * AccountSwitchWalkTest, ImportAccountTest, the sign-up walks).
 */
@RunWith(RobolectricTestRunner::class)
class SignInWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Signed in: the profile tab shows the account; then its logout leads back to the accounts list. */
    private fun StartHost.signedInAs(address: String) {
        // This runs with the host as receiver, so the walk calls it as host.signedInAs; it ends on
        // the accounts list, ready for the next sign-in.
        waitFor("Profile")
        steps("tap Profile")
        waitFor(address)
        steps("tap Log out", "tap Log out")
        waitFor("Accounts")
    }

    @Test
    fun logInByPrivateKeyWithANewPassword() {
        val host = StartHost(compose)
        host.launch(host.launcherIntent(null, null)) {
            host.steps("tap Airdrop", "tap Got it", "tap Create account")
            val shown = host.texts()
            // The key is read as the text that follows the Private key label in the host's list of
            // screen texts.
            val key = shown[shown.indexOf("Private key") + 1]
            // Credentials.create derives the address from the key; that address is what the
            // profile tab and the accounts list show.
            val address = Credentials.create(key).address
            host.steps("tap I have saved", "tap Next")
            // Both PIN screens get the digits 1 to 6, so the repeated PIN matches the first.
            for (title in listOf("Create a PIN code", "Repeat the PIN code")) {
                host.waitFor(title)
                for (digit in 1..6) host.steps("tap $digit")
            }
            host.signedInAs(address)

            // forgotten password: the key, then a new password; the wallet's file is replaced
            host.steps("tap $address", "tap Private key")
            host.waitFor("Next")
            host.steps("type $key", "tap Next")
            host.waitFor("Password")
            // Both password fields get the same value so that Next accepts them.
            host.steps("tap Password #1", "type NewPass123", "tap Password #2", "type NewPass123", "tap Next")
            host.signedInAs(address)
            // After the second logout the address appears exactly once on the accounts list, so
            // signing in again with the same key replaced the account rather than adding another.
            assertEquals(1, host.texts().count { it == address })
        }
    }
}
