package pro.obnedor.feature.files.ui.search

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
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

/** Typing into the search screen's field lists the matching file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilesSearchScreenTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun typingShowsTheMatchingFile() {
        val mode = ContentMode(false, true, false, false, false, false, false, false)
        val model = FilesSearchViewModel(Dispatchers.IO, FilesSearchViewModelTest.Files(listOf(
            Content("1", "root", "Holiday", "jpg", 0, 0, 1, mode, null, null),
            Content("2", "root", "Taxes", "pdf", 0, 0, 1, mode, null, null),
        )))
        compose.setContent { FilesSearchScreen(model) }

        compose.onNodeWithTag("search").performTextInput("holi")
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Holiday.jpg")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Holiday.jpg").assertExists()
    }
}
