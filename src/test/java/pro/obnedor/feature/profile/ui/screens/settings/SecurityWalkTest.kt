/*
 * Walks the real app from launch through sign-up to the Security page with StartHost, which
 * launches the activity, taps by label and lists the texts shown. Each stage waits for a known
 * text before acting, so slow screens don't break the order of taps. The settings icon has no
 * text, so settingsButton finds it by its position next to the page title.
 */
package pro.obnedor.feature.profile.ui.screens.settings

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import kotlin.math.abs
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.StartHost

/**
 * Through MainActivity: after sign-up and the new PIN, the profile's settings open the PIN check for
 * the security row, and the right PIN opens the Security page (private key and warning).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SecurityWalkTest {
    companion object {
        /**
         * Installed once before any test launches the app.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun rightPinOnTheSecurityRowOpensTheSecurityPage() {
        val host = StartHost(compose)
        host.launch(host.launcherIntent(null, null)) {
            // The first screen is recognised by this text before sign-up starts.
            waitFor(host, "Airdrop")
            host.signUp()
            waitFor(host, "Profile")
            host.step("tap Profile")
            // "Log out" on screen confirms the profile page has loaded before the settings icon is
            // searched for.
            waitFor(host, "Log out")
            settingsButton().performClick()
            waitFor(host, "Security")
            host.step("tap Security")
            waitFor(host, "Enter PIN code")
            pin(host)
            waitFor(host, "Private key")
            waitFor(host, "Warning")
        }
    }

    private fun pin(host: StartHost) {
        // Taps 1 to 6 in order, one tap per digit, reading the shown texts after each tap.
        for (digit in listOf(1, 2, 3, 4, 5, 6)) { host.step("tap $digit"); host.texts() }
    }

    /** The profile page's settings icon: the rightmost button in the row of its "Profile" title. */
    private fun settingsButton() = run {
        // "Profile" also names the label tapped to reach the page, so the topmost match is taken
        // as the title.
        val titles = compose.onAllNodes(hasText("Profile")).fetchSemanticsNodes()
        val title = titles.minBy { it.boundsInRoot.top }.boundsInRoot
        val buttons = compose.onAllNodes(hasClickAction())
        // Keeps clickable nodes whose vertical centre lies within one title height of the title's
        // centre, then takes the one with the largest left edge; maxBy throws if none is found.
        val index = buttons.fetchSemanticsNodes().withIndex()
            .filter { abs(it.value.boundsInRoot.center.y - title.center.y) < title.height }
            .maxBy { it.value.boundsInRoot.left }.index
        buttons[index]
    }

    /** Waits until one of the texts shows; returns it. */
    private fun waitFor(host: StartHost, vararg texts: String): String {
        // Checks up to 50 times, 200 ms apart, about 10 seconds. It returns the first given text
        // that is shown, in argument order. On timeout it fails with the texts sought and what was
        // shown.
        repeat(50) { host.texts().let { shown -> texts.firstOrNull { it in shown }?.let { return it } }; Thread.sleep(200) }
        error("no ${texts.toList()} in " + host.texts())
    }
}
