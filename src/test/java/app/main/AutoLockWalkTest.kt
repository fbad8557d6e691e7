/*
 * Signs up, opens the settings and turns Auto-lock on, then leaves and comes back after 61 through
 * StartHost's steps. The PIN screen must appear, reject a wrong PIN and accept the right one,
 * after which the settings page must still be showing with Auto-lock on. MainActivity is
 * instrumented so that its reads of the clock follow the time that StartHost moves.
 */
package app.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartHost

/**
 * MainActivity's auto lock: with Auto-lock on in the settings, the app left for more than a minute
 * asks for the PIN when it comes back; a wrong PIN shows its error, the right one returns to the
 * page that was open (the settings, two graphs below the app's start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// MainActivity reads the time with System.currentTimeMillis: instrumented, it reads the device's clock.
@Config(instrumentedPackages = ["app.main.MainActivity"])
class AutoLockWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun leftForMoreThanAMinuteTheAppAsksForThePin() {
        val host = StartHost(compose)
        host.launch(host.launcherIntent(null, null)) {
            host.signUp()
            host.waitFor("Profile")
            host.steps("tap Profile")
            host.waitFor("Log out")
            // the settings: the icon right of the profile's title
            host.steps("tap Profile >")
            host.waitFor("Auto-lock")
            // The order matters: Auto-lock is switched on before leaving, and 61 is past the
            // one-minute limit named above.
            host.steps("tap Auto-lock", "leave", "return 61")
            host.waitFor("Enter PIN code")
            // Six nines, a PIN other than the one accepted below.
            repeat(6) { host.steps("tap 9") }
            host.waitFor("The PIN code is not correct")
            for (digit in 1..6) host.steps("tap $digit")
            host.waitFor("Auto-lock")
            // After unlocking, the page left open still shows the Auto-lock switch on.
            assertTrue(host.texts().contains("[on]"))
        }
    }
}
