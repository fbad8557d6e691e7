/*
 * A View click listener bound to one action code of the optional update activity; each button
 * needs its own instance with its own code.
 */
package components

import android.view.View
import clicks.RequiredUpdateClickListener
import pro.obnedor.feature_app_release_update.ui.ReleaseUpdateOptionalActivity

/** Clicks of the optional release-update screen: 0 close, 1 update (store page), 2 next page. */
class ReleaseUpdateClickListener(
    private val activity: ReleaseUpdateOptionalActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.finish()
            // The store link goes through RequiredUpdateClickListener.openStore, so it is shared
            // with the required-update path.
            1 -> RequiredUpdateClickListener.openStore(activity)
            else -> {
                val pager = activity.getBinding().viewPager
                // A missing adapter counts as zero pages.
                val count = pager.adapter?.itemCount ?: 0
                // Moves forward while another page exists and otherwise closes. With 3 pages,
                // clicks on pages 0 and 1 advance and a click on page 2 finishes. Any code other
                // than 0 and 1 lands here.
                if (pager.currentItem + 1 < count) pager.currentItem = pager.currentItem + 1 else activity.finish()
            }
        }
    }
}
