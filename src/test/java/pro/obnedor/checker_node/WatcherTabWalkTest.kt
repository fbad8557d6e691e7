/*
 * Runs MainActivity through StartHost against a CheckerServer that serves the watcher status and
 * the user's stats. The test signs up, opens the Watcher tab, goes into My stats and back, then
 * into About and one FAQ answer and back. Each waitFor blocks until its text appears, and steps
 * performs taps or back presses. The order matters, because each step acts on the screen the
 * previous wait confirmed.
 */
package pro.obnedor.checker_node

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import billing.CheckerServer
import billing.statusJson
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartHost

/**
 * The watcher tab through MainActivity: the first commit's MelraZoScreens hosts the tab's graph
 * (MelraZoScreenContent's NavHost on Watcher); its My stats route shows the stats content and its
 * launches chart, and back returns to the watcher; its About button opens the first commit's About
 * screen (HelpScreenKt), whose FAQ opens an answer on a tap.
 */
@RunWith(RobolectricTestRunner::class)
class WatcherTabWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The stats body. total_earned 1200 is expected to be shown as "1.2K", and the chart has two
     * data points.
     */
    private val stats = """{"total_earned":1200,"node_launches":7,"first_check_at":1700000000,"last_check_at":1700086400,"region":"EU",
        "chart":{"period":7,"data_points":[{"date":1700000000,"checks":3},{"date":1700086400,"checks":4}]}}"""

    @Test
    fun theWatcherTabOpensMyStatsAndAboutAndComesBack() {
        // Routes are keyed by method and path prefix. statusJson() is wrapped in braces to form
        // the status object.
        CheckerServer(mapOf("GET /api/v4/watcher/" to "{" + statusJson() + "}", "GET /api/v4/users/" to stats)).use {
            val host = StartHost(compose)
            host.launch(host.launcherIntent(null, null)) {
                host.signUp()
                host.waitFor("Watcher")
                host.steps("tap Watcher")
                host.waitFor("My stats")
                host.steps("tap My stats")
                host.waitFor("Node launches chart")
                // Worked example: total_earned 1200 is shown compactly as "1.2K".
                host.waitFor("1.2K")
                host.steps("back")
                // "Check your eligibility" marks the watcher screen after going back from My
                // stats.
                host.waitFor("Check your eligibility")
                host.steps("tap About the Watcher node")
                host.waitFor("Navigate your Watcher node like a pro")
                host.steps("tap What is a Watcher node?")
                host.waitFor("A light node on your phone that watches over the storage network.")
                host.steps("back")
                // Back from the FAQ answer lands on the watcher screen again.
                host.waitFor("Check your eligibility")
            }
        }
    }
}
