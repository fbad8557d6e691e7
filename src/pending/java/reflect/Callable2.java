package reflect;

import java.util.List;
import java.util.Map;

/**
 * Common contract for anything that can be invoked reflectively. Lists and maps are raw types, so
 * their element types are not checked by this interface.
 */
public interface Callable2 extends Annotated {
    /**
     * Use this method to invoke callable.
     */
    public abstract Object call(Object... p1);

    /**
     * Use this method to call callable with arguments mapped to its parameters.
     */
    public abstract Object callBy(Map p1);

    /**
     * Returns a [KType] instance corresponding to the return type of the callable.
     */
    public abstract KType getReturnType();

    /**
     * Returns a list of type parameters of this callable.
     */
    public abstract List getTypeParameters();

    /**
     * Returns a list of parameters for this callable.
     */
    public abstract List getParameters();

    /**
     * Returns the visibility of this callable.
     */
    public abstract BackupContinuation getVisibility();

    /**
     * Returns `true` if this callable is `final`.
     */
    public abstract boolean isFinal();

    /**
     * Returns `true` if this callable is `open`.
     */
    public abstract boolean isOpen();

    /**
     * Returns `true` if this callable is `abstract`.
     */
    public abstract boolean isAbstract();
}
