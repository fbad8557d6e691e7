package sharing

import app.sharing.ToastHelper
import toast.ErrorToastPresenter

/** Shows this string resource as a toast with [iconRes]; [message] replaces the text when given. */
fun Int.showToast(toastService: ErrorToastPresenter, iconRes: Int, message: String? = null) =
    ToastHelper.showToast(this, toastService, iconRes, message, 0)
