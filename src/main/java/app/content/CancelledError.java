/*
 * AppError kind kept as a single shared instance, so its stack trace is captured once, when the
 * class initializes.
 */
package app.content;

public final class CancelledError extends AppError {

    public static final CancelledError CancelledError = new CancelledError();
}
