/*
 * Unchecked exception carrying only a message, with no cause.
 */
package app.coroutines2;

public final class StateException extends RuntimeException {
    public StateException(String msg) {
        super(msg);
    }
}
