/*
 * Composes ToastHost in a Robolectric compose test, queues a toast through showToast, and waits
 * for its text to appear and then disappear. The host-activity rule must come first so the compose
 * rule can launch its activity.
 */
package toast

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.theme.ColorPalette
import app.theme.ShapeDefaults
import common.showToast
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import pro.obnedor.storage.R

/** A queued toast shows its text in the first commit's popup and leaves after its time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToastHostTest {
    /**
     * Rules with a lower order run first, so the activity is registered before the compose rule at
     * order 1 launches it.
     */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun aToastIsShownThenHidden() {
        compose.setContent { CompositionLocalProvider(ShapeDefaults.cardShapes provides ColorPalette.createPalette()) { ToastHost() } }
        showToast(R.drawable.ic_24_error, message = "disk full")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("disk full").fetchSemanticsNodes().isNotEmpty() }
        // This wait starts only once the text has been seen, so the toast may stay up to 10,000 ms
        // after appearing before the test fails.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("disk full").fetchSemanticsNodes().isEmpty() }
    }
}
