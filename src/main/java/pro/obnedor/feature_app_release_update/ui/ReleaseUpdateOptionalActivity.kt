/*
 * Shows a release-update screen. It inflates its layout, checks that each needed child view
 * exists, wraps those views in a binding and attaches the click listeners before it reads any
 * update data from the intent. The parsed ReleaseUpdate sets how many indicator dots are visible
 * and feeds the pager adapter. A page callback then fills the dots up to the current page. The
 * binding and pager fields are set in onCreate and cleared in onDestroy, and getBinding throws
 * whenever the binding is null.
 */
package pro.obnedor.feature_app_release_update.ui

import activities.BaseActivity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import bindings.ReleaseUpdateOptionalBinding
import com.bumptech.glide.ReleaseUpdateParser
import com.google.android.material.button.MaterialButton
import common.MissingBindingException
import components.ReleaseUpdateClickListener
import components.ReleaseUpdatePagerAdapter
import models.ReleaseUpdate
import pro.obnedor.storage.R
import viewlookup.ViewLookup

class ReleaseUpdateOptionalActivity : BaseActivity() {
    /**
     * Null until onCreate builds the binding, and null again after onDestroy.
     */
    private var binding: ReleaseUpdateOptionalBinding? = null
    private var viewPager: ViewPager2? = null

    /**
     * The page callback reads every dot through this accessor, so a page change outside the
     * onCreate to onDestroy window throws MissingBindingException.
     */
    fun getBinding(): ReleaseUpdateOptionalBinding = binding ?: throw MissingBindingException()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached; setContentView attaches it once the binding is
        // built.
        val view = layoutInflater.inflate(R.layout.release_update_optional, null, false)

        // Looks up a required child view; a missing one aborts with its resource name
        fun <T : View> requireView(id: Int): T {
            // The cast to T is unchecked here, so a view of the wrong type fails with
            // ClassCastException where the caller uses the result as its concrete type, not inside
            // this function.
            @Suppress("UNCHECKED_CAST")
            return ViewLookup.findChild(view, id) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        }

        val btnUpdate = requireView<MaterialButton>(R.id.btnUpdate)
        val ivClose = requireView<ImageView>(R.id.ivClose)
        val ivDot1 = requireView<FrameLayout>(R.id.ivDot1)
        val ivDot2 = requireView<FrameLayout>(R.id.ivDot2)
        val ivDot3 = requireView<FrameLayout>(R.id.ivDot3)
        val ivDot4 = requireView<FrameLayout>(R.id.ivDot4)
        val ivDot5 = requireView<FrameLayout>(R.id.ivDot5)
        val ivDot6 = requireView<FrameLayout>(R.id.ivDot6)
        // The result is not kept: the call only makes onCreate throw if llDots is missing from the
        // layout.
        requireView<LinearLayout>(R.id.llDots)
        val tvNext = requireView<TextView>(R.id.tvNext)
        val pager = requireView<ViewPager2>(R.id.viewPager)
        // The layout root must be a ConstraintLayout, or this cast throws before any listener is
        // attached.
        binding = ReleaseUpdateOptionalBinding(
            view as ConstraintLayout, btnUpdate, ivClose, ivDot1, ivDot2,
            ivDot3, ivDot4, ivDot5, ivDot6, tvNext, pager
        )
        // Must run after binding is assigned, because getBinding throws while it is null.
        setContentView(getBinding().root)
        // All three views get the same listener class with this activity. Only the integer 0, 1 or
        // 2 tells the views apart.
        getBinding().ivClose.setOnClickListener(ReleaseUpdateClickListener(this, 0))
        getBinding().btnUpdate.setOnClickListener(ReleaseUpdateClickListener(this, 1))
        getBinding().tvNext.setOnClickListener(ReleaseUpdateClickListener(this, 2))
        // The extra may be absent. A null is passed to the parser as an empty string.
        val tmpReleaseUpdate = getIntent().getStringExtra("Data key")
        val releaseUpdate: ReleaseUpdate
        // If parsing throws, onCreate returns early. The screen is already showing with its
        // listeners attached, but the dots keep their layout visibility and the pager gets no
        // adapter.
        try {
            releaseUpdate = ReleaseUpdateParser.parse(if (tmpReleaseUpdate != null) tmpReleaseUpdate else "")
        } catch (ignored: Throwable) {
            return
        }
        val releaseUpdateContent = releaseUpdate.content
        // Any throwable in this block is swallowed. Steps that already ran stay in effect, for
        // example dots already hidden while the adapter was never set.
        try {
            // One dot per content item from ivDot2 on: with 3 items
            // ivDot2 and ivDot3 show and ivDot4 to ivDot6 are gone. ivDot1 is not changed here.
            getBinding().ivDot6.setVisibility(if (releaseUpdateContent.size > 5) View.VISIBLE else View.GONE)
            getBinding().ivDot5.setVisibility(if (releaseUpdateContent.size > 4) View.VISIBLE else View.GONE)
            getBinding().ivDot4.setVisibility(if (releaseUpdateContent.size > 3) View.VISIBLE else View.GONE)
            getBinding().ivDot3.setVisibility(if (releaseUpdateContent.size > 2) View.VISIBLE else View.GONE)
            getBinding().ivDot2.setVisibility(if (releaseUpdateContent.size <= 1) View.GONE else View.VISIBLE)
            val pagerAdapter = ReleaseUpdatePagerAdapter(
                this@ReleaseUpdateOptionalActivity, releaseUpdate
            )
            // Kept in a field so that onDestroy can drop the reference.
            viewPager = getBinding().viewPager
            if (viewPager != null) {
                viewPager!!.setAdapter(pagerAdapter)
            }

            if (viewPager != null) {
                // Dots fill cumulatively. Page p marks ivDot2 and the p dots after it as active,
                // and the rest as not active. For example, position 2 activates ivDot2, ivDot3 and
                // ivDot4 and clears ivDot5 and ivDot6. Positions above 4 leave every dot
                // unchanged.
                viewPager!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        when (position) {
                            START_INDEX -> {
                                setDotActive(getBinding().ivDot2, true)
                                setDotActive(getBinding().ivDot3, false)
                                setDotActive(getBinding().ivDot4, false)
                                setDotActive(getBinding().ivDot5, false)
                                setDotActive(getBinding().ivDot6, false)
                            }

                            1 -> {
                                setDotActive(getBinding().ivDot2, true)
                                setDotActive(getBinding().ivDot3, true)
                                setDotActive(getBinding().ivDot4, false)
                                setDotActive(getBinding().ivDot5, false)
                                setDotActive(getBinding().ivDot6, false)
                            }

                            2 -> {
                                setDotActive(getBinding().ivDot2, true)
                                setDotActive(getBinding().ivDot3, true)
                                setDotActive(getBinding().ivDot4, true)
                                setDotActive(getBinding().ivDot5, false)
                                setDotActive(getBinding().ivDot6, false)
                            }

                            3 -> {
                                setDotActive(getBinding().ivDot2, true)
                                setDotActive(getBinding().ivDot3, true)
                                setDotActive(getBinding().ivDot4, true)
                                setDotActive(getBinding().ivDot5, true)
                                setDotActive(getBinding().ivDot6, false)
                            }

                            4 -> {
                                setDotActive(getBinding().ivDot2, true)
                                setDotActive(getBinding().ivDot3, true)
                                setDotActive(getBinding().ivDot4, true)
                                setDotActive(getBinding().ivDot5, true)
                                setDotActive(getBinding().ivDot6, true)
                            }

                            else -> {}
                        }
                    }
                })
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Both references are cleared before super.onDestroy. Any later getBinding call throws
     * MissingBindingException.
     */
    public override fun onDestroy() {
        viewPager = null
        binding = null
        super.onDestroy()
    }

    companion object {
        /**
         * Position of the first pager page; selecting it activates only ivDot2.
         */
        private const val START_INDEX = 0

        /**
         * Set the background drawable for a frame layout based on whether it is
         * active or not.
         *
         * @param index The frame layout for which to set the background.
         * @param isActive true if the dot is active, false otherwise.
         */
        fun setDotActive(index: FrameLayout, isActive: Boolean) {
            if (isActive) {
                index.setBackgroundResource(R.drawable.page_indicator_active)
            } else {
                index.setBackgroundResource(R.drawable.page_indicator_not_active)
            }
        }
    }
}
