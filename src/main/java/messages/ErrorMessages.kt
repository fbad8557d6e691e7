package messages

import app.content.AppError
import app.content.ServerError
import app.content.UnknownError
import pro.obnedor.storage.R

/** The string resource that describes this error, or null when the error carries its own text. */
fun AppError.getErrorMessageRes(): Int? = when (this) {
    is ServerError -> R.string.internal_server_error
    is UnknownError -> R.string.unknown_server_error
    else -> null
}
