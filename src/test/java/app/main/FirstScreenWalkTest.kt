/*
 * Launches the app through the host with a launcher intent carrying neither route nor link, so a
 * new user's first screen comes up. The test checks the first screen's texts, taps Airdrop, and
 * checks the airdrop's details. Each screen's texts are printed before the assertion, so a run's
 * log shows what was on screen.
 */
package app.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartHost

/** A new user's first screen, through MainActivity: the path choice, then the airdrop's details. */
@RunWith(RobolectricTestRunner::class)
class FirstScreenWalkTest {
    /**
     * The key store is installed once per class, before any test launches the app; every walk test
     * here does the same in its own companion.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun newUserChoosesThePathAndOpensTheAirdrop() {
        val host = StartHost(compose)
        host.launch(host.launcherIntent(null, null)) {
            val first = host.texts()
            println(first)
            // The text list is the assertion message, so a failure names every text the screen
            // held.
            assertTrue(first.toString(), first.any { it.contains("Cloudnest") })
            host.step("tap Airdrop")
            val next = host.texts()
            println(next)
            assertTrue(next.toString(), next.any { it.contains("Join the Airdrop") })
        }
    }
}
