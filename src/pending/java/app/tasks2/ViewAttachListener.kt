/*
 * Serves as a single attach-state listener whose kind, fixed at construction, picks what each
 * callback does to target. Some kinds act once and then unregister themselves: kind 0 on attach,
 * and kinds 1, 2 and 4 on detach. The last kind registers component callbacks on attach and
 * unregisters them on detach, and its owner's d flag keeps each step from running twice.
 */
package app.tasks2

import app.ui.dispatch.v1_2
import android.content.Context
import android.view.View
import pro.obnedor.storage.R

class ViewAttachListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : View.OnAttachStateChangeListener {

    private fun onCascadingPopupAttached(view: View) {
    }

    private fun onStandardPopupAttached(view: View) {
    }

    private fun onPoolingViewAttached(view: View) {
    }

    private fun onJobViewAttached(view: View) {
    }

    private fun onInsetsViewDetached(view: View) {
    }

    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
                val attachedView = target as View
                // Kind 0 removes itself before calling k4.b0_2.c, so that call runs only on the
                // first attach.
                attachedView.removeOnAttachStateChangeListener(
                    this
                )
                k4.b0_2.c(
                    attachedView
                )
            }

            1 -> Unit
            2 -> Unit

            3 -> Unit
            4 -> Unit

            else -> {
                val owner = target as z1.e_2
                val context: Context = view.getContext()
                // The d flag guards registration, so a repeat attach does not register owner.f a
                // second time.
                if (!owner.d) {
                    context.getApplicationContext().registerComponentCallbacks(
                        owner.f
                    )
                    owner.d = true
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> Unit

            1 -> {
                val popup = target as l.f_2
                val observer = popup.E
                if (observer != null) {
                    if (!observer.isAlive)
                        // A dead tree observer is replaced with the view's current one before
                        // removing the layout listener j, and removing from a dead observer would
                        // fail.
                        popup.E = view.getViewTreeObserver()
                    popup.E.removeGlobalOnLayoutListener(popup.j)
                }
                view.removeOnAttachStateChangeListener(
                    this
                )
            }

            2 -> {
                val popup = target as l.c0_2
                val observer = popup.q
                if (observer != null) {
                    if (!observer.isAlive)
                        popup.q = view.getViewTreeObserver()
                    popup.q.removeGlobalOnLayoutListener(popup.j)
                }
                view.removeOnAttachStateChangeListener(
                    this
                )
            }

            3 -> {
                val composeView = target as u2.a_2
                val parents =
                    wi.k_2.j0(
                        composeView.parent,
                        k4.o0_2.a
                    )
                        .iterator()
                // Walks up the parent chain, and finding any View tagged true with
                // is_pooling_container_tag stops the walk.
                var inPoolingContainer = false
                while (true) {
                    if (!parents.hasNext()) {
                        break
                    }
                    val next = parents.next()
                    if (next is View && (next as View).getTag(
                            R.id.is_pooling_container_tag
                        ) as? Boolean ?: false
                    ) {
                        inPoolingContainer = true
                        break
                    }
                }
                if (!inPoolingContainer) {
                    // d() runs only when no ancestor is such a container.
                    composeView.d()
                }
            }

            4 -> {
                view.removeOnAttachStateChangeListener(
                    this
                )
                (target as v1_2).d(
                    null
                )
            }

            else -> {
                val owner = target as z1.e_2
                val context = view.getContext()
                // Unregisters only if registered, but z1.e_2.d(owner) runs on every detach.
                if (owner.d) {
                    val applicationContext: Context =
                        context.getApplicationContext()
                    applicationContext.unregisterComponentCallbacks(
                        owner.f
                    )
                    owner.d = false
                }
                z1.e_2.d(owner)
            }
        }
    }
}
