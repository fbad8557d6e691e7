/*
 * AppError kind offered as a single static instance rather than constructed per failure.
 */
package app.content;

public final class ServerError extends AppError {

    public static final ServerError ServerError = new ServerError();
}
