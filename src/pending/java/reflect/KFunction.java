package reflect;

import app.coroutines2.FunctionType;

/**
 * A callable that is also a function type. The added flags report modifiers on the function's
 * declaration.
 */
public interface KFunction extends Callable2, FunctionType {
    /**
     * Returns `true` if this function is marked with the `inline` modifier.
     */
    public abstract boolean isInline();

    /**
     * Returns `true` if this function is marked with the `external` modifier.
     */
    public abstract boolean isExternal();

    /**
     * Returns `true` if this function is marked with the `operator` modifier.
     */
    public abstract boolean isOperator();

    /**
     * Returns `true` if this function is marked with the `infix` modifier.
     */
    public abstract boolean isInfix();

    /**
     * Returns `true` if this function is marked with the `suspend` modifier.
     */
    public abstract boolean isSuspend();
}
