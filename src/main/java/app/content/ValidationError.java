package app.content;

/**
 * AppError kind with one prebuilt instance held in its same-named static field.
 */
public final class ValidationError extends AppError {

    public static final ValidationError ValidationError = new ValidationError();
}
