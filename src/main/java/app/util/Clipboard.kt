/*
 * Copies the text through the Context extension, then shows an info toast with the R.string.copied
 * message and the copy icon.
 */
package app.util

import android.content.Context
import app.util3.copyToClipboard
import notice.info
import pro.obnedor.storage.R
import toast.ErrorToastPresenter

/** Puts [text] on the clipboard and tells the user with a toast. */
fun copyToClipboard(context: Context, text: String, toast: ErrorToastPresenter) {
    context.copyToClipboard(text)
    toast.info(R.string.copied, R.drawable.ic_24_copy)
}
