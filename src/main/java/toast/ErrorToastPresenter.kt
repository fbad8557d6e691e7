/*
 * Shows errors as toasts, with an icon chosen by error type. showErrorToast runs in three guarded
 * steps: it resolves a string resource for AppError, turns that or the throwable's own message
 * into text, then picks the icon and shows the toast. A failure in any step is logged and no toast
 * follows.
 */
package toast

import android.content.Context
import common.showToast
import logging.logDebug
import messages.getErrorMessageRes
import app.content.AppError
import app.content.NetworkError
import app.content.RawThrow
import app.content.TextError
import app.content.ValidationError
import pro.obnedor.storage.R
import pro.obnedor.storage.presentation.AppContextHolder
import state.StateHolder

class ErrorToastPresenter(
    context: Context,
    val host: AppContextHolder,
) {
    val handler = StateHolder(18)

    /** Shows [message] as it is. */
    fun show(message: String) = showToast(iconId = R.drawable.ic_24_error, message = message)

    /** Shows the toast of [message] (an app error or any throwable), as showErrorToast does. */
    fun show(message: Throwable) = showErrorToast(message)

    fun showErrorToast(message: Throwable) {
        // Определяем ID строкового ресурса для сообщения ошибки
        val errorMessageId: Int? = try {
            // Only AppError values map to a resource id; all others leave it null.
            when (message) {
                is AppError -> message.getErrorMessageRes()
                else -> null
            }
        } catch (ee: Throwable) {
            ee.logDebug("showErrorToast")
            return
        }

        // Получаем строку сообщения один раз, заранее
        val text = try {
            when {
                // The fallback order is the resource string, then the throwable's message, then
                // the generic something_went_wrong text.
                errorMessageId != null -> host.context.getString(errorMessageId)
                else -> message.message ?: host.context.getString(R.string.something_went_wrong)
            }
        } catch (ee: Throwable) {
            ee.logDebug("showErrorToast")
            return
        }

        try {
            // Branch order decides the icon when a value matches more than one type; the first
            // matching case wins.
            when (message) {
                is ValidationError -> {
                    showToast(iconId = R.drawable.ic_24_no_internet, message = text)
                }

                is NetworkError -> {
                    val currentMessage = text
                    showToast(iconId = R.drawable.ic_24_error_red, message = currentMessage)
                }

                is TextError -> {
                    // TextError shows its own text field and ignores the resolved text.
                    showToast(iconId = R.drawable.ic_24_error_red, message = message.text)
                }
                is RawThrow -> {
                    // With a null message, the class object is appended, so a function named load
                    // gives "load class " followed by the class name.
                    showToast(iconId = R.drawable.ic_24_error_red, message = (message.function + " " + (message.message ?: message::class.java)).toString())
                }

                else -> {
                    val currentMessage = text
                    showToast(iconId = R.drawable.ic_24_error, message = currentMessage)
                }
            }
        } catch (ee: Throwable) {
            ee.logDebug("showErrorToast")
        }
    }
}
