/*
 * Builds four callbacks, each pairing one of the sheet's handlers with onConfirm through e_2, and
 * passes them to h_2.p with the position, title, subtitle, dismissible and expanded values. Each
 * callback is taken from the value returned by Q(). A new e_2 is built and handed to n0 only when
 * g returns true for either of its two handlers or that value is n_2.a. When changed and 0x11
 * equals 16 and F() returns true, W() is called and nothing is built.
 */
package app.storage.sheet

import app.util.h_2

import app.coroutines2.i0_2

import popup.e_2

import e0.z_2

import e1.n_2
import e1.o_2
import e1.t_2

import pi.a_2
import pi.f_2

class StorageBottomSheet(
    val position: Int,
    val title: String,
    val subtitle: String,
    val onCancel: a_2<i0_2>,
    val onConfirm: a_2<i0_2>,
    val onDismiss: a_2<i0_2>,
    val dismissible: Boolean,
    val onRetry: a_2<i0_2>,
    val expanded: Boolean,
    val onDetails: a_2<i0_2>
) : f_2<z_2, o_2, Int, i0_2> {
    /**
     * Only changed is tested, against 0x11; scope is not read.
     */
    override fun invoke(
        scope: z_2,
        composer: o_2,
        changed: Int
    ): i0_2 {
        if ((changed and 0x11) == 16 && (composer as t_2).F()) {
            composer.W()
        } else {
            val composerImpl = composer as t_2
            // Each callback is remembered and rebuilt only when its inputs change
            composerImpl.c0(1709379533)
            // Every pair includes onConfirm, so when g returns true for onConfirm, all four
            // callbacks are rebuilt on that pass; the non-short-circuit or calls g for both
            // handlers each time.
            val cancelChanged = composerImpl.g(onCancel) or composerImpl.g(onConfirm)
            var cancelAction = composerImpl.Q()
            val empty = n_2.a
            if (cancelChanged || cancelAction === empty) {
                cancelAction = e_2(onCancel, onConfirm, 7)
                composerImpl.n0(cancelAction)
            }
            val cancelCallback = cancelAction as a_2<i0_2>
            composerImpl.q(false)
            composerImpl.c0(1709382344)
            val dismissChanged = composerImpl.g(onDismiss) or composerImpl.g(onConfirm)
            var dismissAction = composerImpl.Q()
            if (dismissChanged || dismissAction === empty) {
                dismissAction = e_2(onDismiss, onConfirm, 8)
                composerImpl.n0(dismissAction)
            }
            val dismissCallback = dismissAction as a_2<i0_2>
            composerImpl.q(false)
            composerImpl.c0(1709384938)
            val retryChanged = composerImpl.g(onRetry) or composerImpl.g(onConfirm)
            var retryAction = composerImpl.Q()
            if (retryChanged || retryAction === empty) {
                retryAction = e_2(onRetry, onConfirm, 9)
                composerImpl.n0(retryAction)
            }
            val retryCallback = retryAction as a_2<i0_2>
            composerImpl.q(false)
            composerImpl.c0(1709388370)
            val detailsChanged = composerImpl.g(onDetails) or composerImpl.g(onConfirm)
            var detailsAction = composerImpl.Q()
            if (detailsChanged || detailsAction === empty) {
                detailsAction = e_2(onDetails, onConfirm, 10)
                composerImpl.n0(detailsAction)
            }
            val detailsCallback = detailsAction as a_2<i0_2>
            composerImpl.q(false)
            h_2.p(position, title, subtitle, cancelCallback, false, dismissCallback, dismissible,
                retryCallback, expanded, detailsCallback, composerImpl, 12782976)
        }
        return i0_2.a
    }
}
