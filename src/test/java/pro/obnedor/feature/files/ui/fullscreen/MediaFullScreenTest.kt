/*
 * Runs the full-screen viewer composable over the model built by MediaFullScreenViewModelTest,
 * where "first" is already downloaded and "second" is not. A left swipe on the pager must show
 * second.jpg, cause exactly one fetch, for "second", and move pageIndex to 1. The close button
 * must then call onClose.
 */
package pro.obnedor.feature.files.ui.fullscreen

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The viewer shows the routed picture; swiping pages to the next, which is fetched and shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaFullScreenTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun swipingShowsTheNextPicture() {
        // Collects the keys the repository fetches; the shared factory appends to this list.
        val fetched = mutableListOf<String>()
        val model = MediaFullScreenViewModelTest.model(ApplicationProvider.getApplicationContext(), fetched)
        var closed = false
        compose.setContent { MediaFullScreen(model, onClose = { closed = true }) }

        compose.waitUntil(10_000) { compose.onAllNodes(hasText("first.jpg")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("pager").performTouchInput { swipeLeft() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("second.jpg")).fetchSemanticsNodes().isNotEmpty() }
        // Comparing with a one-key list also shows that "first" was never fetched, since its copy
        // was already on disk.
        compose.waitUntil(10_000) { fetched == listOf("second") }
        assertEquals(1, model.pageIndex)

        compose.onNodeWithTag("close").performClick()
        // Lets the click's callback run before the flag is read.
        compose.waitForIdle()
        assertEquals(true, closed)
    }
}
