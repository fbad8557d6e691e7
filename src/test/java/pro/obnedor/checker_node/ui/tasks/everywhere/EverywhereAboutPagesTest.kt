/*
 * Hosts the everywhere-tasks screen in a NavHost whose about-page destination uses the content
 * NavRoutes registers for it, so tapping a special task's Example link shows the real information
 * page. The CheckerServer serves one special task. The test waits for that task's title before
 * tapping, then checks both the page text and the typed route on the back stack.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.checker_node.NavRoutes
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The watchers-everywhere tasks open their information pages (the graph's route contents). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EverywhereAboutPagesTest {
    /**
     * The host activity rule wraps the compose rule: it is set up first and finished last.
     */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * NavRoutes.aboutSpecialTaskScreen is taken as Any and cast to whatever content type the call
     * site expects. The cast is unchecked, so a type mismatch only shows up when the destination
     * is composed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> routeContent(lambda: Any): T = lambda as T

    @Test
    fun theSpecialTaskInfoOpensItsPage() {
        // A single special task that is already claimable, so the screen has exactly one row to
        // render.
        val tasks = """{"tasks":[],"daily_tasks":{"next_update":"2030-01-01T00:00:00Z","tasks":[]},"additional_tasks":[
            {"completed":false,"pending":false,"reward":300,"name":"tiktok_video","payload":{"completion_form":"https://form.example/3","claimable":true,"id":3,"category":"special"}}]}"""
        CheckerServer(mapOf("GET /api/v4/tasks/" to tasks)).use {
            val model = EverywhereTasksViewModel(context, Dispatchers.Default, AppServices(context, Dispatchers.IO, CheckerServer.account),
                ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context))
            lateinit var nav: NavHostController
            compose.setContent {
                // The controller is kept in nav so the route can be checked after composition.
                val navController = rememberNavController().also { nav = it }
                CompositionLocalProvider(LocalMelraZoNavController provides navController) {
                    NavHost(navController, startDestination = MelraZoDestinations.EverywhereTasks) {
                        composable<MelraZoDestinations.EverywhereTasks> { EverywhereTasksScreen(viewModel = model) }
                        // The KClass overload registers the route with the content lambda that
                        // NavRoutes supplies.
                        composable(MelraZoDestinations.AboutSpecialTask::class, content = routeContent(NavRoutes.aboutSpecialTaskScreen))
                    }
                }
            }
            // The task's title appears only once the list has loaded, and the Example link belongs
            // to that loaded content.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Post a TikTok video about Obnedor")).fetchSemanticsNodes().isNotEmpty() }

            // The Example link may be outside the visible area, so it is scrolled into view before
            // the tap.
            compose.onNodeWithText("Example").performScrollTo().performClick()
            compose.onNodeWithText("Complete the special task to get an extra reward.").assertExists()
            assertTrue(nav.currentDestination!!.hasRoute<MelraZoDestinations.AboutSpecialTask>())
        }
    }
}
