/*
 * AppError kind exposed as one shared instance in a static field of the same name.
 */
package app.content;

public final class AuthError extends AppError {

    public static final AuthError AuthError = new AuthError();
}
