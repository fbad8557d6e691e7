/*
 * Shows an import toast by passing the icon, optional text and text resource to the shared toast
 * function.
 */
package app.sharing

import common.showToast
import toast.ErrorToastPresenter

/** Toasts of the shared-link import, shown through the app-wide toast stream. */
object ToastHelper {
    /** [message] replaces the text of [textRes] when given; [defaults] is the compiled default mask. */
    @JvmStatic
    fun showToast(textRes: Int, toastService: ErrorToastPresenter, iconRes: Int, message: String?, defaults: Int) {
        // The shared function takes the icon first, then the message, then the text resource.
        showToast(iconRes, message, textRes)
    }
}
