package reflect;

import functions.Function1;

public interface MutableProperty1 extends Member, Function1 {
    /**
     * Returns the value of the property for the given receiver.
     */
    public abstract Object get(Object p1);

    /**
     * Has no documentation here. Implementations decide what invalidating resets.
     */
    public abstract void invalidate();
}
