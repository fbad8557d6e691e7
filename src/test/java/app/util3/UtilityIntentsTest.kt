/*
 * Tests the intent helpers by reading the intents Robolectric records as started instead of
 * launching them. nextStartedActivity also removes the intent it returns, so each helper's intent
 * is read right after its call, in the same order.
 */
package app.util3

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The utility intents: open a link, share text, open the app's settings, copy to the clipboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilityIntentsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun linksShareAndSettingsStartTheirIntentsAndCopyFillsTheClipboard() {
        context.openUrl("https://storage.example/faq")
        val view = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://storage.example/faq", view.action to view.dataString)
        // Started from the application context, which has no task, so the new-task flag must be
        // set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, view.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        context.shareText("invite code 42")
        val chooser = shadowOf(context).nextStartedActivity
        // The chooser wraps the send intent, so the text is read from the inner intent.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER to "invite code 42", chooser.action to shared.getStringExtra(Intent.EXTRA_TEXT))

        // called from a screen, so with an activity
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        openAppSettings(activity)
        // Read from the activity's shadow, not the application's, because the intent was started
        // from the activity.
        assertEquals("package:" + context.packageName, shadowOf(activity).nextStartedActivity.dataString)

        context.copyToClipboard("0xabc")
        // The copied text is read back through the system clipboard service.
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        assertEquals("0xabc", clipboard!!.primaryClip!!.getItemAt(0).text.toString())
    }
}
