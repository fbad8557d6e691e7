/*
 * Abstract base that makes every concrete subclass declare its own hashCode.
 */
package app.sharing;

public abstract class AbstractKey {
    @Override
    public abstract int hashCode();
}
