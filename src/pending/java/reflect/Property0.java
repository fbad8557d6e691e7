package reflect;

import functions.Function0;

/**
 * A property read without a receiver. As a Function0 it can be passed where a no-argument function
 * is expected.
 */
public interface Property0 extends Member, Function0 {
    /**
     * Returns the value of the property.
     */
    public abstract Object get();
}
