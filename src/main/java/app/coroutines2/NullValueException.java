/*
 * NullPointerException subtype, constructible bare or with a message.
 */
package app.coroutines2;

public final class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String msg) {
        super(msg);
    }
}
