/*
 * Error for unimplemented operations, with a default message or caller-supplied text.
 */
package app.coroutines2;

public final class NotImplementedError extends Error {
    public NotImplementedError() {
        super("An operation is not implemented.");
    }

    public NotImplementedError(String msg) {
        super(msg);
    }
}
