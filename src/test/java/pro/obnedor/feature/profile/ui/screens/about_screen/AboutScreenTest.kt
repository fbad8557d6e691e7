/*
 * A Compose test that renders AboutScreenContent in a host activity with a fixed version name and
 * checks the version text and the privacy label. With ComposeHelpers.cachedFlag forced to true it
 * also checks the Test replication button. Clicking that button must call the passed callback
 * once. The flag is reset in finally so it does not leak into later tests.
 */
package pro.obnedor.feature.profile.ui.screens.about_screen

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.ui.common.ComposeHelpers
import config.BuildVars
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.presentation.AppContextHolder

/** The first commit's about page: the version, the privacy note, and in a dev build the test replication button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class AboutScreenTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun versionPrivacyAndTheDevBuildsTestReplication() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Set before the model is built, because getAppVersion is what the screen shows and the
        // assertion looks up.
        BuildVars.versionName = "1.0 (1)"
        val viewModel = AboutViewModel(context, AppContextHolder(context))
        var testReplication = 0
        // With the flag true the Test replication button is rendered, which the click below needs.
        ComposeHelpers.cachedFlag = true
        try {
            compose.setContent {
                // The composable is called with currentComposer and 0 as its last two arguments.
                // The third argument counts clicks on Test replication.
                AboutScreenKt.AboutScreenContent({ }, viewModel, { testReplication++ }, currentComposer, 0)
            }
            compose.onNodeWithText(viewModel.getAppVersion()).assertExists()
            compose.onNodeWithText(context.getString(pro.obnedor.storage.R.string.app_privacy)).assertExists()
            compose.onNodeWithText("Test replication").performClick()
            // One click must produce exactly one callback call.
            assertEquals(1, testReplication)
        } finally {
            ComposeHelpers.cachedFlag = null
        }
    }
}
