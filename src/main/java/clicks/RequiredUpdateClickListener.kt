/*
 * One listener class serves both buttons of the required-update screen, with action choosing
 * between them. Its companion opens the app's store listing, which callers can also use without a
 * click.
 */
package clicks

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

/** Clicks of the required release-update screen: 0 update (store page), 1 leave the app. */
class RequiredUpdateClickListener(
    private val activity: Activity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any action other than 0 finishes every activity in the task, not just this one.
        if (action == 0) openStore(activity) else activity.finishAffinity()
    }

    companion object {
        /** Opens the app's store page, in the store app or else in a browser. */
        fun openStore(activity: Activity) {
            // The listing is looked up by the installed package name.
            val id = activity.packageName
            // Tries the store app's own URI scheme first; when no app can handle it,
            // ActivityNotFoundException leads to the same listing on the web.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
            }
        }
    }
}
