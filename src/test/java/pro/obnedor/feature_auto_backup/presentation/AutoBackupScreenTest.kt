package pro.obnedor.feature_auto_backup.presentation

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.backup2.AutoBackupSettings
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The auto-backup settings page: a switched row changes only its own setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoBackupScreenTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun videosAndAnAlbumAreSwitchedOnOneByOne() {
        val settings = AutoBackupSettings(true, false, false, listOf("Camera" to true, "Screenshots" to false), false, 6, emptyList())
        val changes = ArrayList<AutoBackupSettings>()
        compose.setContent { AutoBackupContent(settings, {}, { changes += it }, {}) }

        compose.onNodeWithText("Videos").performClick()
        compose.onNodeWithText("Screenshots").performClick()

        assertEquals(settings.copy(backupVideo = true), changes[0])
        assertEquals(settings.copy(galleryFolders = listOf("Camera" to true, "Screenshots" to true)), changes[1])
    }
}
