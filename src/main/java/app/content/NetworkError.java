/*
 * AppError kind with one preallocated instance, compared by identity because no equals is defined.
 */
package app.content;

public final class NetworkError extends AppError {

    public static final NetworkError NetworkError = new NetworkError();
}
