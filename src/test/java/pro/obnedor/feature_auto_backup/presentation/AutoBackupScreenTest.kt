/*
 * Renders the auto-backup settings content with one fixed settings value and collects every
 * settings object handed back through the change callback. The content keeps receiving the same
 * original settings, so each recorded change differs from that original by one field. Each
 * assertion therefore compares against a copy of the original. The host activity rule is ordered
 * before the compose rule.
 */
package pro.obnedor.feature_auto_backup.presentation

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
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

/**
 * The auto-backup settings page: a switched row changes only its own setting; the folder rows
 * (the first commit's BackupFolderRow) switch an album and remove a phone folder by its Uri.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoBackupScreenTest {
    /**
     * Applied before the compose rule, whose order is 1.
     */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun videosAndAnAlbumAreSwitchedOnOneByOne() {
        val docs = Uri.parse("content://tree/docs")
        val music = Uri.parse("content://tree/music")
        // Photos on, videos off, two albums with only Camera switched on, interval 6, and two
        // phone folders with Docs first.
        val settings = AutoBackupSettings(true, false, false, listOf("Camera" to true, "Screenshots" to false), false, 6, listOf("Docs" to docs, "Music" to music))
        val changes = ArrayList<AutoBackupSettings>()
        // The change callback is the third lambda; the other callbacks are ignored here.
        compose.setContent { AutoBackupContent(settings, {}, { changes += it }, {}) }

        compose.onNodeWithText("Videos").performClick()
        // the rows' own controls, in order: the albums' switches, then the phone folders' remove buttons
        compose.onAllNodes(isToggleable() and !hasText("", substring = true))[1].performClick()
        // Brings the Docs row into view, so its remove button is in the tree before the clickable
        // nodes are searched.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Docs"))
        // after the top bar's Back
        compose.onAllNodes(hasClickAction() and !isToggleable() and !hasText("", substring = true))[1].performClick()

        // Tapping the Videos text toggles videos, so the first change sets only backupVideo.
        assertEquals(settings.copy(backupVideo = true), changes[0])
        // Index 1 among the album switches was Screenshots', which is now on; Camera is unchanged.
        assertEquals(settings.copy(galleryFolders = listOf("Camera" to true, "Screenshots" to true)), changes[1])
        // The clickable control after Back was the Docs remove button, so only Music is left.
        assertEquals(settings.copy(fsFolders = listOf("Music" to music)), changes[2])
    }
}
