/*
 * Abstract base for types that report one integer through count().
 */
package app.beta;

public abstract class Counter {
    public abstract int count();
}
