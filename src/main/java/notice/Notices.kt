/*
 * Adds an info-toast shortcut, taking resource ids, to the error toast presenter.
 */
package notice

import common.showToast
import toast.ErrorToastPresenter

/** Queues an information toast with the text and icon resources. */
fun ErrorToastPresenter.info(textRes: Int, iconRes: Int) {
    // Named arguments keep the text id and the icon id from being swapped.
    showToast(iconId = iconRes, messageId = textRes)
}
