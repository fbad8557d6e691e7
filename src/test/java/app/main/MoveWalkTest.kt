/*
 * Creates two folders on the files tab, Old and Box, and moves Box into Old through the move
 * sheet. The test then checks that Box leaves the root listing and appears once Old is opened.
 * Every tap is followed by a wait on a text or content description, because the sheet and the
 * listing update asynchronously.
 */
package app.main

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.StartHost

/** On the files tab an entry's Move opens the move sheet (its model from the app's DI); the folder picked there gets the entry. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoveWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun movedFolderIsInThePickedFolder() {
        val host = StartHost(compose)
        host.launch(host.launcherIntent(null, null)) {
            host.signUp()
            host.waitFor("Profile")
            host.step("tap Files")
            // Each folder is created and waited for before the next, so the second dialog opens
            // only after the first folder is listed.
            for (name in listOf("Old", "Box")) {
                host.steps("tap Create new folder", "type $name", "tap Create")
                host.waitFor(name)
            }
            // Box comes first: its Move opens the sheet, which lists Old (not Box itself)
            host.step("tap Move")
            host.waitFor("Move")
            host.step("tap Old")
            // the sheet shows Old: its way back to the root appears
            compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Back")).fetchSemanticsNodes(false).isNotEmpty() }
            host.step("tap Move")
            // Box disappearing from the root listing shows the move was applied; tapping Old then
            // opens the folder, where Box is waited for.
            host.waitFor("Box", present = false)
            host.step("tap Old")
            host.waitFor("Box")
        }
    }
}
