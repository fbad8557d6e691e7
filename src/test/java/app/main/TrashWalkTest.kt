/*
 * Signs up, creates folder Old on the files tab, and deletes it. It then finds Old in the trash
 * reached from the profile tab, recovers it, and checks it is back on the files tab. Last, the
 * tab's search with the partial text Ol must still show Old while Create new folder is gone. Each
 * step waits on a text being present or absent, so the walk follows the screens as they change.
 */
package app.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.StartHost

/** A folder deleted on the files tab is in the trash the profile page opens, is recovered from there, and is found by the tab's search. */
// Its own sandbox (graphics mode): the signed-in app's statics stay out of FirstScreenTest's.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrashWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun deletedFolderIsInTheTrashAndIsRecovered() {
        val host = StartHost(compose)
        host.launch(host.launcherIntent(null, null)) {
            host.signUp()
            host.waitFor("Profile")
            host.steps("tap Files", "tap Create new folder", "type Old", "tap Create")
            host.waitFor("Old")
            host.step("tap Delete")
            // present = false waits for the text to be gone, so the delete has cleared the listing
            // before the profile tab opens.
            host.waitFor("Old", present = false)
            host.step("tap Profile")
            host.waitFor("Trash")
            host.step("tap Trash")
            host.waitFor("Old")
            host.step("tap Recover")
            // Old leaving the trash list shows the recovery ran; back then returns from the trash
            // page.
            host.waitFor("Old", present = false)
            host.step("back")
            host.step("tap Files")
            host.waitFor("Old")
            // the files tab's search finds it by name
            host.step("tap Search")
            host.step("type Ol")
            host.waitFor("Old")
            // Create new folder being absent shows the screen is showing search results and not
            // the plain listing.
            assertFalse(host.texts().contains("Create new folder"))
        }
    }
}
