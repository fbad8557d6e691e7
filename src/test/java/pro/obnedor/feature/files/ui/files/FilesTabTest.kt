/*
 * Drives the files tab through a full browse cycle on Robolectric against in-memory rows. The root
 * lists a folder, tapping the folder shows its file, the up button returns to the root, and the
 * new-folder dialog adds a folder. The view model comes from the FilesNewViewModelTest factory
 * over a Rows store, so the last assertion reads the same list the UI wrote into. A CheckerServer
 * stays open for the whole test and answers POST /api/v4/beta/ with a stage-1 reply that has no
 * tasks.
 */
package pro.obnedor.feature.files.ui.files

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.content.Content
import billing.CheckerServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.core.domain.model.ContentMode

/** The files tab lists the root, opens a folder on tap, goes up, and makes a new folder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilesTabTest {
    /**
     * Order 0 makes the host-activity rule the outer one, so it is in place before the compose
     * rule launches its ComponentActivity and stays until that rule has finished.
     */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Builds a row whose name is its key. A folder gets an empty extension and a file gets "txt",
     * which is why "plan" shows as "plan.txt"; the first ContentMode flag carries the folder bit.
     */
    private fun item(key: String, dir: String, folder: Boolean) = Content(key, dir, key, if (folder) "" else "txt", 0, 0, 1,
        ContentMode(folder, true, false, false, false, false, false, false), null, null)

    /**
     * Polls for up to 10 seconds until some node holds the text; onAllNodes returns an empty list
     * while the list is still loading instead of failing at once.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun browsesFoldersAndCreatesOne() {
        CheckerServer(mapOf("POST /api/v4/beta/" to """{"current_stage":1,"tasks":[],"achievements":null}""")).use {
            val root = CheckerServer.account.credentials.rootFolderKey
            // "docs" sits in the account's root and "plan" sits inside "docs", so only "docs"
            // shows at first.
            val rows = FilesNewViewModelTest.Rows(listOf(item("docs", root, true), item("plan", "docs", false)))
            val model = FilesNewViewModelTest.model(ApplicationProvider.getApplicationContext(), rows)
            compose.setContent { FilesTab(model, onNavigate = {}) }

            waitForText("docs")
            // the row's start: its middle is an action button
            compose.onNodeWithText("docs").performTouchInput { click(centerLeft) }
            // plan.txt can only appear once the folder "docs" has been opened.
            waitForText("plan.txt")
            compose.onNodeWithTag("up").performClick()
            // Seeing "docs" again means the list has gone back to the root.
            waitForText("docs")

            compose.onNodeWithTag("newFolder").performClick()
            compose.onNodeWithTag("name").performTextInput("Trips")
            compose.onNodeWithText("Create").performClick()
            waitForText("Trips")
            // Exactly one row named Trips must exist, and its parent is the root because the
            // folder was made while the root was shown; a duplicate create would yield two entries
            // here.
            assertEquals(listOf(root), rows.rows.filter { it.name == "Trips" }.map { it.dirKey })
        }
    }
}
