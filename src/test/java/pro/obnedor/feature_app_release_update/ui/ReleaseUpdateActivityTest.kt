/*
 * Drives the release-update screens through Robolectric. The optional screen gets its release
 * notes as a JSON extra; the required screen is checked through its update button. optional()
 * builds the launch intent, adds the notes only when they are given, and runs the activity through
 * setup so its views are bound before getBinding() is read.
 */
package pro.obnedor.feature_app_release_update.ui

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReleaseUpdateActivityTest {
    private fun optional(json: String?): ReleaseUpdateOptionalActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ReleaseUpdateOptionalActivity::class.java)
        // A null json leaves the extra out entirely instead of putting a null string.
        if (json != null) intent.putExtra("Data key", json)
        // setup() takes the activity through create, start and resume, so the pager and dots exist
        // when the helper returns.
        return Robolectric.buildActivity(ReleaseUpdateOptionalActivity::class.java, intent).setup().get()
    }

    @Test
    fun pagesAndDotsFollowTheReleaseNotesAndNextTurnsThePage() {
        val activity = optional("""{"content":["one","two","three"]}""")
        val b = activity.getBinding()
        // Three notes give three pages, and the dots follow: the second and third are shown and
        // the higher ones are hidden.
        assertEquals(3, b.viewPager.adapter!!.itemCount)
        assertEquals(View.VISIBLE, b.ivDot2.visibility)
        assertEquals(View.VISIBLE, b.ivDot3.visibility)
        assertEquals(View.GONE, b.ivDot4.visibility)
        assertEquals(View.GONE, b.ivDot6.visibility)
        b.tvNext.performClick()
        // Next moves the pager from page 0 to page 1.
        assertEquals(1, b.viewPager.currentItem)
    }

    @Test
    fun unreadableNotesLeaveThePagerEmptyAndCloseFinishes() {
        val activity = optional("not json")
        // Text that is not JSON leaves the pager with no adapter at all rather than an empty one.
        assertEquals(null, activity.getBinding().viewPager.adapter)
        activity.getBinding().ivClose.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun requiredUpdateOpensTheStorePage() {
        val activity = Robolectric.buildActivity(ReleaseUpdateRequiredActivity::class.java).setup().get()
        activity.binding!!.btnUpdate.performClick()
        // The shadow records the started intent instead of launching anything, so it can be read
        // back.
        val started = shadowOf(activity).nextStartedActivity
        // The store link carries the app's own package name.
        assertEquals("market://details?id=" + activity.packageName, started.dataString)
    }
}
