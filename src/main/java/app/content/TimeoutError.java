/*
 * AppError kind with one shared instance; throwing it reuses a stack trace filled in at class
 * load.
 */
package app.content;

public final class TimeoutError extends AppError {

    public static final TimeoutError TimeoutError = new TimeoutError();
}
