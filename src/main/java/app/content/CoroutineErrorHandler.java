/*
 * Coroutine exception handler that reports each uncaught failure to the owning ObservableStore's
 * state stream and writes it to the debug log under the errorHandler label.
 */
package app.content;

import kotlin.ExceptionsKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import utils.AppUtilsKt;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final ObservableStore store;

    public CoroutineErrorHandler(ObservableStore state) {
        // Registers under CoroutineExceptionHandler.Key, so a coroutine context containing this
        // element routes uncaught exceptions here.
        super(CoroutineExceptionHandler.Key);
        this.store = state;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        store.mutableState.emitError(exception);
        AppUtilsKt.logDebug(ExceptionsKt.stackTraceToString(exception), "errorHandler");
        // AppError instances are logged as objects; anything else is logged by its message, and a
        // null message prints as the text null.
        if (exception instanceof AppError) {
            AppUtilsKt.logDebug(exception, "errorHandler");
        } else {
            AppUtilsKt.logDebug(String.valueOf(exception.getMessage()), "errorHandler");
        }
    }
}
