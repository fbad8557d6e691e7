/*
 * Wraps sharing text, so that any failure becomes an error toast instead of a crash.
 */
package sharing

import android.content.Context
import app.util3.shareText
import toast.ErrorToastPresenter

/** Shares [text] through the system chooser; a failure (no app to share with) is shown as a toast. */
fun shareText(context: Context, text: String, toastService: ErrorToastPresenter) {
    try {
        context.shareText(text)
    } catch (e: Exception) {
        // Only Exception subclasses are caught; Errors still propagate.
        toastService.showErrorToast(e)
    }
}
