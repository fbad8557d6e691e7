/*
 * AppError kind with one shared instance; within app.content this name hides
 * java.lang.UnknownError.
 */
package app.content;

public final class UnknownError extends AppError {

    public static final UnknownError UnknownError = new UnknownError();
}
