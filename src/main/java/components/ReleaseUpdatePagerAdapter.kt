/*
 * A RecyclerView adapter for the update activity's pager that gives one full-size, centred
 * TextView per string in releaseUpdate.content. The page count is the list's size, and
 * ReleaseUpdateClickListener relies on it to know when the next-page button should close instead.
 */
package components

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import models.ReleaseUpdate

/** One page per release-note entry, shown as text. */
class ReleaseUpdatePagerAdapter(
    private val activity: Activity,
    private val releaseUpdate: ReleaseUpdate,
) : RecyclerView.Adapter<ReleaseUpdatePagerAdapter.PageHolder>() {

    class PageHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val text = TextView(activity)
        /**
         * MATCH_PARENT in both directions makes each page fill the pager.
         */
        text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        text.gravity = Gravity.CENTER
        return PageHolder(text)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // content is read by position on every bind, so the list must not shrink while the pager
        // is showing it.
        holder.text.text = releaseUpdate.content[position]
    }

    /**
     * An empty content list gives a pager with no pages.
     */
    override fun getItemCount(): Int = releaseUpdate.content.size
}
