package app.di;

/**
 * Marks the application component as the one the application injects itself from.
 */
public interface PruneContinuation {
}
