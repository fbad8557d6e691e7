/*
 * Forwards a text and an icon resource id to showToast.
 */
package toasts

import common.showToast
import toast.ErrorToastPresenter

object ToastStack {
    /** Queues a toast with the text and icon resources. */
    fun show(textRes: Int, toastService: ErrorToastPresenter, iconRes: Int) {
        showToast(iconId = iconRes, messageId = textRes)
    }
}
