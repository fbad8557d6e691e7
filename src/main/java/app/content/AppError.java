/*
 * Abstract root of the app's error kinds; it extends Throwable directly rather than Exception.
 */
package app.content;

public abstract class AppError extends Throwable {
}
