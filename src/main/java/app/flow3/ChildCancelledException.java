package app.flow3;

import java.util.concurrent.CancellationException;

/**
 * A cancellation exception without a stack trace.
 */
public final class ChildCancelledException extends CancellationException {

    /**
     * Creates a new exception with the specified message.
     */
    public ChildCancelledException(String message) {
        super(message);
    }

    @Override
    public Throwable fillInStackTrace() {
        // An empty trace is set so that getStackTrace returns nothing and no capture cost is paid.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
