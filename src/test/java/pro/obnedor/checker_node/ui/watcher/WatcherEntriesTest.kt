/*
 * Robolectric tests render one watcher-tab screen at a time against a local CheckerServer that
 * answers chosen API paths. Each test waits up to 30 s for loaded content and taps an entry. It
 * then checks that the navigation graph reached the target route and, for most tests, that the
 * last event key tracked by MyTracker matches. host builds a NavHost where the screen under test
 * serves its own start route and the other routes are text placeholders, so reaching a route shows
 * up as text. Every server is closed by use when its test ends.
 */
package pro.obnedor.checker_node.ui.watcher

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import app.navigation2.NavigationProviderStore
import app.roothash2.GrpcService
import billing.CheckerServer
import billing.statusJson
import com.my.tracker.MyTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.checker_node.ui.eligibility.EligibilityScreen
import pro.obnedor.checker_node.ui.eligibility.EligibilityViewModel
import pro.obnedor.checker_node.ui.grow_program.PrireNoScreen
import pro.obnedor.checker_node.ui.grow_program.PrireNoViewModel
import pro.obnedor.checker_node.ui.my_stats.MyStatsScreen
import pro.obnedor.checker_node.ui.my_stats.MyStatsViewModel
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/**
 * The watcher tab's entries open their routes (the screens' own OpenScreen/navigation and their
 * analytics), each with the checker API answered on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatcherEntriesTest {
    /**
     * Order 0 makes the host activity rule wrap the compose rule, so it starts first and finishes
     * last.
     */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val toasts = ErrorToastPresenter(context, AppContextHolder(context))
    /**
     * statusJson supplies the members only; the braces turn them into the JSON object returned for
     * the watcher path.
     */
    private val status = "{" + statusJson() + "}"

    /**
     * The GrpcService is a dynamic proxy whose every method call returns null, so the view model
     * gets a service without a real gRPC backend.
     */
    private fun watcher(services: AppServices) = WatcherViewModel(
        context, services, toasts, CheckerServer.account, AnalyticsEventTracker(context),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GrpcService::class.java)) { _, _, _ -> null } as GrpcService,
        app.services.AppServices(context), NavigationProviderStore(),
    )

    /** The tab's graph with [start] shown by [screen]; the other routes show their name. */
    private fun host(start: Any, screen: @androidx.compose.runtime.Composable () -> Unit): NavHostController {
        // setContent composes the content before returning, so the lateinit has been set by the
        // time it is read at the end.
        lateinit var controller: NavHostController
        compose.setContent {
            val navController = rememberNavController().also { controller = it }
            CompositionLocalProvider(LocalMelraZoNavController provides navController) {
                NavHost(navController, startDestination = start) {
                    // The four screen routes all render the same lambda, so whichever is the start
                    // shows the screen under test; the other five show "route <name>" text that
                    // the tests look for.
                    composable<MelraZoDestinations.Watcher> { screen() }
                    composable<MelraZoDestinations.MyStats> { screen() }
                    composable<MelraZoDestinations.Eligibility> { screen() }
                    composable<MelraZoDestinations.PrireNo> { screen() }
                    composable<MelraZoDestinations.Referral> { Text("route Referral") }
                    composable<MelraZoDestinations.Notifications> { Text("route Notifications") }
                    composable<MelraZoDestinations.DailyStreak> { Text("route DailyStreak") }
                    composable<MelraZoDestinations.WnMap> { Text("route WnMap") }
                    composable<MelraZoDestinations.Education> { Text("route Education") }
                }
            }
        }
        return controller
    }

    /**
     * Key of the most recently tracked MyTracker event; last() throws NoSuchElementException if
     * nothing was tracked.
     */
    private fun lastEvent() = MyTracker.getTrackedEvents().last().key

    @Test
    fun theBellOpensTheNotifications() {
        // Routes are keyed by "METHOD path" and map to response bodies.
        CheckerServer(mapOf("GET /api/v4/watcher/" to status)).use {
            val model = watcher(AppServices(context, Dispatchers.IO, CheckerServer.account))
            // The tab's load (MelraZoTabViewModel in the app) as the pull to refresh does it.
            model.onEvent(Refresh)
            val nav = host(MelraZoDestinations.Watcher) { WatcherScreen(viewModel = model) }
            // The Notifications content description appearing is taken as the sign that the
            // watcher content has loaded.
            compose.waitUntil(30_000) { compose.onAllNodesWithContentDescriptionCount("Notifications") > 0 }

            compose.onNodeWithContentDescription("Notifications").performClick()
            compose.onNodeWithText("route Notifications").assertExists()
            // Checks the controller's destination as well as the placeholder text.
            assertTrue(nav.currentDestination!!.hasRoute<MelraZoDestinations.Notifications>())
            assertEquals("wn_notifications_open", lastEvent())
        }
    }

    @Test
    fun theStreakEntryOpensTheDailyStreak() {
        CheckerServer(mapOf("GET /api/v4/watcher/" to status)).use {
            val model = watcher(AppServices(context, Dispatchers.IO, CheckerServer.account))
            // The tab's load (MelraZoTabViewModel in the app) as the pull to refresh does it.
            model.onEvent(Refresh)
            host(MelraZoDestinations.Watcher) { WatcherScreen(viewModel = model) }
            compose.waitUntil(30_000) { compose.onAllNodesWithContentDescriptionCount("Notifications") > 0 }

            // The entry is scrolled into view before the click.
            compose.onNodeWithText("Daily streak").performScrollTo().performClick()
            compose.onNodeWithText("route DailyStreak").assertExists()
            assertEquals("wn_streak_opened", lastEvent())
        }
    }

    @Test
    fun myStatsViewMapOpensTheNodeMap() {
        // total_earned 1200 is expected to show as "1.2K", and the two timestamps are 86400
        // seconds apart.
        val stats = """{"total_earned":1200,"node_launches":7,"first_check_at":1700000000,"last_check_at":1700086400,"region":"EU",
            "chart":{"period":7,"data_points":[{"date":1700000000,"checks":3},{"date":1700086400,"checks":4}]}}"""
        // No Refresh is sent here; the stats screen is expected to load by itself until "View map"
        // appears.
        CheckerServer(mapOf("GET /api/v4/users/" to stats)).use {
            val model = MyStatsViewModel(AppServices(context, Dispatchers.IO, CheckerServer.account), toasts, AnalyticsEventTracker(context))
            host(MelraZoDestinations.MyStats) { MyStatsScreen(viewModel = model) }
            compose.waitUntil(30_000) { compose.onAllNodesWithTextCount("View map") > 0 }
            // The first commit's stats content: the two cards and the launches chart.
            compose.onNodeWithText("Total earned").assertExists()
            compose.onNodeWithText("1.2K").assertExists()
            compose.onNodeWithText("Node launches").assertExists()
            compose.onNodeWithText("Node launches chart").assertExists()

            compose.onNodeWithText("View map").performScrollTo().performClick()
            compose.onNodeWithText("route WnMap").assertExists()
            assertEquals("wn_open_map", lastEvent())
        }
    }

    @Test
    fun eligibilityStartStudyingOpensTheEducation() {
        // Replaces an empty email in the status body with an address; if statusJson lacks that
        // exact text, the body stays the same as status.
        val withEmail = status.replace("\"email\":\"\"", "\"email\":\"me@mail.example\"")
        CheckerServer(mapOf("GET /api/v4/watcher/" to withEmail)).use {
            val model = EligibilityViewModel(Dispatchers.Default, AppServices(context, Dispatchers.IO, CheckerServer.account), toasts, AnalyticsEventTracker(context))
            host(MelraZoDestinations.Eligibility) { EligibilityScreen(viewModel = model) }
            compose.waitUntil(30_000) { compose.onAllNodesWithTextCount("Start studying") > 0 }

            compose.onNodeWithText("Start studying").performClick()
            compose.onNodeWithText("route Education").assertExists()
            assertEquals("wn_open_education_from_eligibility", lastEvent())
        }
    }

    /**
     * One active partner named "Acme", found later by substring; the key spellings must match what
     * the parser expects.
     */
    private val partners = """{"gp_start_at":1700000000,"partners":[{"partner":{"active":true,"color":"#ff0000","completed_tasks":0,"currency":"ACME",
        "currency_logo_url":"","description":"d","id":7,"completed":false,"logo_url":"","name":"Acme","recieved_rewards":[],"remaining_time":100,
        "total_bank":1000,"start_at":0,"end_at":10,"remaining_bank":500,"remaining_to_start":0,"limit_participants":10,"count_participants":2},"tasks":[]}]}"""

    @Test
    fun theGrowProgramsReferralsOpenTheReferralProgram() {
        CheckerServer(mapOf("GET /api/v4/partners/" to partners)).use {
            val model = PrireNoViewModel(AppServices(context, Dispatchers.IO, CheckerServer.account), toasts, CheckerServer.account, AnalyticsEventTracker(context))
            host(MelraZoDestinations.PrireNo) { PrireNoScreen(viewModel = model) }
            compose.waitUntil(30_000) { compose.onAllNodesWithTextCount("Growth program referrals") > 0 }

            // Only the route is checked here; no analytics event is asserted.
            compose.onNodeWithText("Growth program referrals").performClick()
            compose.onNodeWithText("route Referral").assertExists()
        }
    }

    @Test
    fun theGrowProgramsFailedLoadShowsTheErrorWhoseRetryLoadsTheClients() {
        // A concurrent map because the test thread adds a route while the server reads it; empty
        // at first, so the first partners load is expected to fail and show the error.
        val routes = java.util.concurrent.ConcurrentHashMap<String, String>()
        CheckerServer(routes).use {
            val model = PrireNoViewModel(AppServices(context, Dispatchers.IO, CheckerServer.account), toasts, CheckerServer.account, AnalyticsEventTracker(context))
            host(MelraZoDestinations.PrireNo) { PrireNoScreen(viewModel = model) }
            compose.waitUntil(30_000) { compose.onAllNodesWithTextCount("Try again") > 0 }
            compose.onNodeWithText("Something went wrong").assertExists()

            // Added before tapping Try again so the retry finds the partners response.
            routes["GET /api/v4/partners/"] = partners
            compose.onNodeWithText("Try again").performClick()
            compose.waitUntil(30_000) { compose.onAllNodesWithTextCount("Growth program referrals") > 0 }
            compose.onNodeWithText("Acme", substring = true).assertExists()
        }
    }

    @Test
    fun anOfferedWebBannerOpensInTheAppGraph() {
        // Both the watcher status and a web popup are served so the load can offer the banner.
        CheckerServer(mapOf("GET /api/v4/watcher/" to status, "GET /api/v4/web-popups/" to """{"web_popup":{"id":7,"url":"https://banner.example/p"}}""")).use {
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val store = NavigationProviderStore()
            // A separate graph with only the Watcher and WebBanner routes, owned by the test
            // rather than by host.
            compose.setContent {
                val navController = rememberNavController()
                // Registers the controller under "app" in the store once per controller; onDispose
                // does nothing, so it stays registered.
                androidx.compose.runtime.DisposableEffect(navController) { store.register("app", navController); onDispose {} }
                NavHost(navController, startDestination = MelraZoDestinations.Watcher) {
                    composable<MelraZoDestinations.Watcher> { Text("route Watcher") }
                    composable<pro.obnedor.core.navigation.AppDestinations.WebBanner> { Text("route WebBanner") }
                }
            }
            // Waits until the registration effect has run before the view model is built with the
            // store.
            compose.waitForIdle()
            // The instance is not kept; the test relies only on constructing it with the store.
            WatcherViewModel(context, services, toasts, CheckerServer.account, AnalyticsEventTracker(context),
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GrpcService::class.java)) { _, _, _ -> null } as GrpcService,
                app.services.AppServices(context), store)
            compose.onNodeWithText("route Watcher").assertExists()

            // The tab's load brings the server's web popup.
            kotlinx.coroutines.runBlocking { services.brivaTiaStore.load() }
            compose.waitUntil(10_000) { compose.onAllNodesWithTextCount("route WebBanner") > 0 }
        }
    }

    /**
     * Counts matching nodes instead of asserting, so it can serve as a waitUntil condition that
     * returns false rather than failing while content loads.
     */
    private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithContentDescriptionCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasContentDescription(text)).fetchSemanticsNodes().size

    private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}
