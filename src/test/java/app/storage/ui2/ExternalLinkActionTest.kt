/*
 * Checks ExternalLinkAction's fallback when no app handles the store's own link. Robolectric is
 * told to check that started intents resolve, and only the web details URL is given a resolving
 * browser. After invoke, the next started activity must carry that URL.
 */
package app.storage.ui2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rate-the-app action: the store app's page, or the store's web page when no store app is there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExternalLinkActionTest {
    @Test
    fun rateActionFallsBackToTheWebPageWithoutAStoreApp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val shadow = shadowOf(activity.application)
        // With checking on, starting an intent that nothing resolves throws, so an intent for a
        // store app cannot quietly count as started.
        shadow.checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })

        ExternalLinkAction(activity, 6).invoke()

        assertEquals(web.data, shadowOf(activity).nextStartedActivity.data)
    }
}
