/*
 * Hosts the search screen in a two-route NavHost whose controller is also provided as
 * LocalTabNavController, so the screen's navigation can be observed from the test. After typing
 * "holi", the Holiday.jpg row must appear. Tapping it must return to the files route and leave the
 * tapped item's key under searchClickOriginKey in that entry's saved state.
 */
package pro.obnedor.feature.files.ui.search

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import main.LocalTabNavController
import org.junit.Assert.assertEquals
import support.FilesSearchScreen
import androidx.test.core.app.ApplicationProvider
import app.content.Content
import kotlinx.coroutines.Dispatchers
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.core.domain.model.ContentMode

/** Typing into the search screen's field lists the matching file; tapping it goes back to the files with its key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilesSearchScreenTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun typingShowsTheMatchingFile() {
        // Both files share one mode, so only the name decides whether a file matches.
        val mode = ContentMode(false, true, false, false, false, false, false, false)
        // Files is the in-memory repository from FilesSearchViewModelTest; "Taxes" gives the
        // search a file it must leave out.
        val model = FilesSearchViewModel(Dispatchers.IO, FilesSearchViewModelTest.Files(listOf(
            Content("1", "root", "Holiday", "jpg", 0, 0, 1, mode, null, null),
            Content("2", "root", "Taxes", "pdf", 0, 0, 1, mode, null, null),
        )))
        lateinit var nav: NavHostController
        // The controller is captured from composition so the test can drive it and read its back
        // stack from outside.
        compose.setContent {
            nav = rememberNavController()
            CompositionLocalProvider(LocalTabNavController provides nav) {
                // "files" is the start destination, so leaving search lands on it.
                NavHost(nav, "files") {
                    composable("files") { Text("files page") }
                    composable("search") { FilesSearchScreen(model) }
                }
            }
        }
        // Navigation runs on the UI thread and puts the search route on top of files.
        compose.runOnUiThread { nav.navigate("search") }

        compose.onNodeWithTag("search").performTextInput("holi")
        // The row shows the name joined with its extension, so the test waits for Holiday.jpg even
        // though the name is Holiday.
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Holiday.jpg")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Holiday.jpg").performClick()
        // The files page is shown again, so the search route was left.
        compose.onNodeWithText("files page").assertExists()
        // The back stack is read on the UI thread; the current entry is files, and it must hold
        // "1", Holiday's key.
        compose.runOnUiThread { assertEquals("1", nav.currentBackStackEntry!!.savedStateHandle.get<String>("searchClickOriginKey")) }
    }
}
