/*
 * Opens a link through the app's openUrl helper, turning any failure into an error toast instead
 * of an exception.
 */
package util

import android.content.Context
import app.util3.openUrl as openInApp
import toast.ErrorToastPresenter

/** Opens [link] in the app that handles it; a failure, such as no such app, is shown as a toast. */
fun Context.openLink(link: String, toastService: ErrorToastPresenter) {
    // Throwable is caught, so errors as well as exceptions end in the toast.
    try {
        openInApp(link)
    } catch (e: Throwable) {
        toastService.showErrorToast(e)
    }
}

/** [openLink] called with the context first. */
fun openUrl(context: Context, url: String, toastService: ErrorToastPresenter) = context.openLink(url, toastService)
